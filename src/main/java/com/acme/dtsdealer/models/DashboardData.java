/*
 * Holds the dashboard response as Gson maps it from JSON: two order totals as text and three lists
 * of OrderData for completed, pending and ongoing orders. The three fragments read it through
 * DashboardActivity.sDashboardData.
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardData {

    /**
     * The totals arrive as strings, and the dashboard shows them through String.valueOf without
     * parsing them as numbers.
     */
    @SerializedName("totalorder")
    @Expose
    private String totalorder;
    @SerializedName("totalcompleteorder")
    @Expose
    private String totalcompleteorder;
    /**
     * The key spelling complateorderlist must match the JSON exactly; if the key is missing, the
     * list stays null.
     */
    @SerializedName("complateorderlist")
    @Expose
    private List<OrderData> complateorderlist = null;
    @SerializedName("pendingorder")
    @Expose
    private List<OrderData> pendingorder = null;
    @SerializedName("ongoingorder")
    @Expose
    private List<OrderData> ongoingorder = null;

    public String getTotalorder() {
        return totalorder;
    }

    public void setTotalorder(String totalorder) {
        this.totalorder = totalorder;
    }

    public String getTotalcompleteorder() {
        return totalcompleteorder;
    }

    public void setTotalcompleteorder(String totalcompleteorder) {
        this.totalcompleteorder = totalcompleteorder;
    }

    public List<OrderData> getComplateorderlist() {
        return complateorderlist;
    }

    public void setComplateorderlist(List<OrderData> complateorderlist) {
        this.complateorderlist = complateorderlist;
    }

    public List<OrderData> getPendingorder() {
        return pendingorder;
    }

    public void setPendingorder(List<OrderData> pendingorder) {
        this.pendingorder = pendingorder;
    }

    public List<OrderData> getOngoingorder() {
        return ongoingorder;
    }

    public void setOngoingorder(List<OrderData> ongoingorder) {
        this.ongoingorder = ongoingorder;
    }

}
