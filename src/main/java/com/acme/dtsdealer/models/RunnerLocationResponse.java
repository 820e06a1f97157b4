/*
 * Gson maps the status under "response" and an optional "data" object holding the latitude and
 * longitude as strings. Replies without "data" leave getData null, so callers read it only after a
 * "200" code.
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getRunnerLocation, and of the calls that change an order's status, which carry no data.
 */
public class RunnerLocationResponse {

    @SerializedName("response")
    @Expose
    private ResponseData response;
    @SerializedName("data")
    @Expose
    private Data data;

    public ResponseData getResponse() {
        return response;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
