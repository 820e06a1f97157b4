/*
 * Gson fills it from the dashboard reply: the status under "response" and the dashboard under
 * "data". DashboardActivity reads the data only after the status code is "200".
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the dealerDashboard call.
 */
public class DashboardResponseModel {

    @SerializedName("response")
    @Expose
    private ResponseData response;
    @SerializedName("data")
    @Expose
    private DashboardData data;

    public ResponseData getResponse() {
        return response;
    }

    public DashboardData getData() {
        return data;
    }
}
