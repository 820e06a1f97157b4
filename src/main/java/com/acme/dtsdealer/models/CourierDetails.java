/*
 * Holds a courier's docket number, names and contact. Gson reads it from JSON through the
 * SerializedName keys, and it travels between screens as a Parcelable. The constructor reads the
 * five strings back in exactly the order writeToParcel writes them, so a new field must be added
 * at the same place in both or every later field would shift.
 */
package com.acme.dtsdealer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The courier of a courier order, parcelled inside OrderData in the order writeToParcel writes.
 */
public class CourierDetails implements Parcelable {

    @SerializedName("docket_no")
    @Expose
    private String docketNo;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    @SerializedName("contact_person")
    @Expose
    private String contactPerson;

    /**
     * Reached through CREATOR. Null strings survive the round trip, since Parcel writes and reads
     * them as null.
     */
    protected CourierDetails(Parcel in) {
        docketNo = in.readString();
        shortName = in.readString();
        fullName = in.readString();
        contactNo = in.readString();
        contactPerson = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(docketNo);
        dest.writeString(shortName);
        dest.writeString(fullName);
        dest.writeString(contactNo);
        dest.writeString(contactPerson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel, and newArray to build typed arrays
     * of them.
     */
    public static final Creator<CourierDetails> CREATOR = new Creator<CourierDetails>() {
        @Override
        public CourierDetails createFromParcel(Parcel in) {
            return new CourierDetails(in);
        }

        @Override
        public CourierDetails[] newArray(int size) {
            return new CourierDetails[size];
        }
    };

    public String getDocketNo() {
        return docketNo;
    }

    public String getShortName() {
        return shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getContactPerson() {
        return contactPerson;
    }
}
