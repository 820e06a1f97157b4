/*
 * Describes one order as Gson parses it from JSON and as it is passed between Android components
 * as a Parcelable. Gson fills the fields by their serialized names. writeToParcel writes them in a
 * fixed order, and the protected constructor reads them back in that same order, with the courier
 * details and item list last. Android uses CREATOR to rebuild an instance, so it must stay public,
 * static and named CREATOR.
 */
package com.acme.dtsdealer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderData implements Parcelable {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("orderstatus")
    @Expose
    private String orderstatus;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("runnername")
    @Expose
    private String runnername;
    @SerializedName("runnermobileno")
    @Expose
    private String runnermobileno;
    @SerializedName("runneremail")
    @Expose
    private String runneremail;
    @SerializedName("dealername")
    @Expose
    private String dealername;
    @SerializedName("dealeraddress")
    @Expose
    private String dealeraddress;
    /**
     * The JSON key dc_no is stored as docketNo, and contact_numbar as contactNumbar below;
     * renaming a Java field keeps the JSON mapping as long as the SerializedName value is
     * unchanged.
     */
    @SerializedName("dc_no")
    @Expose
    private String docketNo;
    @SerializedName("order_type")
    @Expose
    private String orderType;
    @SerializedName("contact_numbar")
    @Expose
    private String contactNumbar;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * A nested object; parcelling it requires CourierDetails to be Parcelable, and the constructor
     * below reads it with that class's loader.
     */
    @SerializedName("courier_details")
    @Expose
    private CourierDetails courierDetails;
    /**
     * Stays null when the JSON has no orderitemlist key.
     */
    @SerializedName("orderitemlist")
    @Expose
    private List<ItemData> orderItemList = null;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which is not declaration
     * order: runner details come first and orderid is tenth. Reordering either side alone shifts
     * every later value into the wrong field; for example, datetime would receive orderid.
     */
    protected OrderData(Parcel in) {
        runnername = in.readString();
        runnermobileno = in.readString();
        runneremail = in.readString();
        dealername = in.readString();
        dealeraddress = in.readString();
        contactNumbar = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        datetime = in.readString();
        orderid = in.readString();
        docketNo = in.readString();
        orderstatus = in.readString();
        orderType = in.readString();
        // The CourierDetails class loader lets Parcel find that class when it unparcels; a null
        // courierDetails written by writeParcelable reads back as null.
        courierDetails = in.readParcelable(CourierDetails.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing item list comes back as null after the round trip.
        orderItemList = in.createTypedArrayList(ItemData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(runnername);
        dest.writeString(runnermobileno);
        dest.writeString(runneremail);
        dest.writeString(dealername);
        dest.writeString(dealeraddress);
        dest.writeString(contactNumbar);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(datetime);
        dest.writeString(orderid);
        dest.writeString(docketNo);
        dest.writeString(orderstatus);
        dest.writeString(orderType);
        dest.writeParcelable(courierDetails, flags);
        // Each ItemData is written through its own writeToParcel, which is why the reader needs
        // ItemData.CREATOR.
        dest.writeTypedList(orderItemList);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this field by name through reflection to rebuild OrderData instances and
     * arrays of them.
     */
    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel in) {
            return new OrderData(in);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };

    public String getRunnername() {
        return runnername;
    }

    public void setRunnername(String runnername) {
        this.runnername = runnername;
    }

    public String getRunnermobileno() {
        return runnermobileno;
    }

    public void setRunnermobileno(String runnermobileno) {
        this.runnermobileno = runnermobileno;
    }

    public String getRunneremail() {
        return runneremail;
    }

    public void setRunneremail(String runneremail) {
        this.runneremail = runneremail;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getDealeraddress() {
        return dealeraddress;
    }

    public void setDealeraddress(String dealeraddress) {
        this.dealeraddress = dealeraddress;
    }

    public String getContactNumbar() {
        return contactNumbar;
    }

    public void setContactNumbar(String contactNumbar) {
        this.contactNumbar = contactNumbar;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public List<ItemData> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<ItemData> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public CourierDetails getCourierDetails() {
        return courierDetails;
    }

    public void setCourierDetails(CourierDetails courierDetails) {
        this.courierDetails = courierDetails;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDocketNo() {
        return docketNo;
    }

    public void setDocketNo(String docketNo) {
        this.docketNo = docketNo;
    }

}
