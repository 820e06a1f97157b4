/*
 * Gson maps the "response" status and the "data" array of items. The list stays null when the
 * reply has no "data" key, so readers should check the status first.
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the delearOrderDetails call: the order's items.
 */
public class GetItemResponseModel {

    @SerializedName("response")
    @Expose
    private ResponseData response;
    @SerializedName("data")
    @Expose
    private List<ItemData> data;

    public ResponseData getResponse() {
        return response;
    }

    public List<ItemData> getData() {
        return data;
    }
}
