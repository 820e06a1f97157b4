/*
 * Gson fills this from the login reply. The nested Data class maps each snake_case key to a string
 * field, and Gson skips any field without Expose when it is set to require that annotation. Every
 * value, ids and dates included, is kept as a string. A key missing from the reply leaves its
 * field null.
 */
package com.acme.dtsdealer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login call: the dealer's record, or null data for wrong credentials.
 */
public class LoginModel {

    /**
     * Null when the reply has no "data" key or it is JSON null, so callers must check it before
     * reading any dealer field.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * All twelve fields are set only by Gson; there are no setters, so the values can only come
     * from the parsed reply.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("dealer_name")
        @Expose
        private String dealerName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("contact_numbar")
        @Expose
        private String contactNumbar;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("added_date")
        @Expose
        private String addedDate;
        @SerializedName("otp_time")
        @Expose
        private String otpTime;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("oem_id")
        @Expose
        private String oemId;
        @SerializedName("dealer_type")
        @Expose
        private String dealerType;
        @SerializedName("device_token")
        @Expose
        private String deviceToken;

        public String getId() {
            return id;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getEmail() {
            return email;
        }

        public String getContactNumbar() {
            return contactNumbar;
        }

        public String getPassword() {
            return password;
        }

        public String getAddedDate() {
            return addedDate;
        }

        public String getOtpTime() {
            return otpTime;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getOemId() {
            return oemId;
        }

        public String getDealerType() {
            return dealerType;
        }

        public String getDeviceToken() {
            return deviceToken;
        }
    }
}
