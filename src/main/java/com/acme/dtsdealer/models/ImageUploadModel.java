/*
 * Only the status part is read. ImageUploadActivity checks its code for "200" and otherwise shows
 * its message.
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the orderItemReceived call.
 */
public class ImageUploadModel {

    @SerializedName("response")
    @Expose
    private ResponseData response;

    public ResponseData getResponse() {
        return response;
    }
}
