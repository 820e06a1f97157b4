/*
 * Holds one order record received as JSON and passes it between Android components as a
 * Parcelable. Gson fills the ninety-one String fields by the JSON keys in their SerializedName
 * annotations, and the getters and setters read and replace them one at a time. To move a record
 * across an Intent or Bundle, writeToParcel writes every field as a string, and CREATOR rebuilds
 * the object through the protected constructor, which reads the strings back. The two methods must
 * walk the fields in the same order, because the parcel carries no names, only a sequence of
 * strings.
 */
package com.acme.dtsdealer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so the class stores text exactly as received and never parses,
 * validates or converts any value. Without a no-argument constructor, Gson builds instances
 * without running any constructor, so fields whose keys are missing from the JSON stay null.
 */
public class ItemData implements Parcelable {
    /**
     * SerializedName binds the field to the JSON key, so renaming the Java field is harmless while
     * changing the key string breaks the mapping. Expose matters only when the Gson instance
     * excludes fields without it, and every field here carries it, so all are read and written in
     * that mode.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key is "oder_id" as written, and it must match the server's key character for character;
     * this field is separate from orderNo, which maps "order_no", and from orderStatus.
     */
    @SerializedName("oder_id")
    @Expose
    private String oderId;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("financial_year")
    @Expose
    private String financialYear;
    @SerializedName("months")
    @Expose
    private String months;
    @SerializedName("req_no")
    @Expose
    private String reqNo;
    /**
     * "req_date" and the next field's "reg_date" differ by one letter and are distinct keys, so
     * each maps to its own field.
     */
    @SerializedName("req_date")
    @Expose
    private String reqDate;
    @SerializedName("reg_date")
    @Expose
    private String regDate;
    @SerializedName("mf_date")
    @Expose
    private String mfDate;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    /**
     * Identifier-like values such as this one stay as text, so leading zeros or letters in the
     * received value are kept unchanged.
     */
    @SerializedName("chassis_no")
    @Expose
    private String chassisNo;
    @SerializedName("engine_no")
    @Expose
    private String engineNo;
    @SerializedName("app_type")
    @Expose
    private String appType;
    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    @SerializedName("maker_model")
    @Expose
    private String makerModel;
    @SerializedName("vehicle_class")
    @Expose
    private String vehicleClass;
    @SerializedName("fuel_type")
    @Expose
    private String fuelType;
    @SerializedName("front_plate_size")
    @Expose
    private String frontPlateSize;
    @SerializedName("rear_plate_size")
    @Expose
    private String rearPlateSize;
    /**
     * The price, tax and total fields are plain strings with no arithmetic anywhere in the class,
     * so a caller that needs numbers must parse them itself and handle null or non-numeric text.
     * Gson's String adapter reads a JSON number such as 118.00 as the text "118.00".
     */
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    @SerializedName("cgst")
    @Expose
    private String cgst;
    @SerializedName("sgst")
    @Expose
    private String sgst;
    /**
     * This value is taken from the JSON as is and is never computed from basicPrice, cgst or sgst
     * here, so the three can disagree with it if the server sends inconsistent values.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("refund_status")
    @Expose
    private String refundStatus;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("payment_transaction_no")
    @Expose
    private String paymentTransactionNo;
    @SerializedName("payment_online_transaction_no")
    @Expose
    private String paymentOnlineTransactionNo;
    @SerializedName("payment_description")
    @Expose
    private String paymentDescription;
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("dealer_code")
    @Expose
    private String dealerCode;
    @SerializedName("oem_dealer_code")
    @Expose
    private String oemDealerCode;
    @SerializedName("ec_id")
    @Expose
    private String ecId;
    @SerializedName("ec_code")
    @Expose
    private String ecCode;
    @SerializedName("warehouse_id")
    @Expose
    private String warehouseId;
    @SerializedName("warehouse_code")
    @Expose
    private String warehouseCode;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("oem_id")
    @Expose
    private String oemId;
    /**
     * The date and datetime fields keep whatever text format the server sends; nothing here parses
     * or compares them, so ordering or formatting must happen elsewhere.
     */
    @SerializedName("added_datetime")
    @Expose
    private String addedDatetime;
    /**
     * Separate from orderStatus ("order_status") and from the other status fields; each reads only
     * its own key.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Maps "order_no", which is a different key from "oder_id" above, so both fields can hold
     * different values in the same record.
     */
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    @SerializedName("po_no")
    @Expose
    private String poNo;
    @SerializedName("order_invoice_no")
    @Expose
    private String orderInvoiceNo;
    @SerializedName("order_schedule_no")
    @Expose
    private String orderScheduleNo;
    @SerializedName("order_received_date")
    @Expose
    private String orderReceivedDate;
    @SerializedName("front_lid")
    @Expose
    private String frontLid;
    @SerializedName("rear_lid")
    @Expose
    private String rearLid;
    @SerializedName("third_lid")
    @Expose
    private String thirdLid;
    /**
     * A quantity kept as text, so "2" and "02" are stored and returned unchanged and no count
     * check ties it to the lid fields before it.
     */
    @SerializedName("lid_qty")
    @Expose
    private String lidQty;
    @SerializedName("mapping_date")
    @Expose
    private String mappingDate;
    @SerializedName("mapped_status")
    @Expose
    private String mappedStatus;
    @SerializedName("fitted_status")
    @Expose
    private String fittedStatus;
    @SerializedName("fitted_date")
    @Expose
    private String fittedDate;
    @SerializedName("fitted_close_date")
    @Expose
    private String fittedCloseDate;
    @SerializedName("ack_slip")
    @Expose
    private String ackSlip;
    @SerializedName("vendor_front_plate")
    @Expose
    private String vendorFrontPlate;
    @SerializedName("vendor_rear_plate")
    @Expose
    private String vendorRearPlate;
    @SerializedName("vendor_request_type")
    @Expose
    private String vendorRequestType;
    @SerializedName("vendor_order_no")
    @Expose
    private String vendorOrderNo;
    @SerializedName("outward_status")
    @Expose
    private String outwardStatus;
    @SerializedName("partially_outward_status")
    @Expose
    private String partiallyOutwardStatus;
    @SerializedName("outward_date")
    @Expose
    private String outwardDate;
    @SerializedName("inward_date_dealer")
    @Expose
    private String inwardDateDealer;
    @SerializedName("inward_status_at_dealer")
    @Expose
    private String inwardStatusAtDealer;
    @SerializedName("inward_date_ct")
    @Expose
    private String inwardDateCt;
    @SerializedName("dispatch_date_ct")
    @Expose
    private String dispatchDateCt;
    @SerializedName("yamaha_inward_date")
    @Expose
    private String yamahaInwardDate;
    @SerializedName("yamaha_api_status")
    @Expose
    private String yamahaApiStatus;
    @SerializedName("yamaha_return_flg")
    @Expose
    private String yamahaReturnFlg;
    @SerializedName("yamaha_dispatch_flg")
    @Expose
    private String yamahaDispatchFlg;
    @SerializedName("yamaha_inward_flg")
    @Expose
    private String yamahaInwardFlg;
    @SerializedName("circuit_return_flg")
    @Expose
    private String circuitReturnFlg;
    @SerializedName("circuit_lid_update")
    @Expose
    private String circuitLidUpdate;
    @SerializedName("circuit_dispatch_status")
    @Expose
    private String circuitDispatchStatus;
    @SerializedName("circuit_receive_status")
    @Expose
    private String circuitReceiveStatus;
    @SerializedName("circuit_challan_update")
    @Expose
    private String circuitChallanUpdate;
    @SerializedName("yamaha_req_date")
    @Expose
    private String yamahaReqDate;
    @SerializedName("docket_no")
    @Expose
    private String docketNo;
    @SerializedName("dispatch_invoice")
    @Expose
    private String dispatchInvoice;
    @SerializedName("plant_code")
    @Expose
    private String plantCode;
    @SerializedName("dispatch_mode")
    @Expose
    private String dispatchMode;
    @SerializedName("dispatch_mode_info")
    @Expose
    private String dispatchModeInfo;
    @SerializedName("mode_of_transport")
    @Expose
    private String modeOfTransport;
    @SerializedName("dispatch_contact_no")
    @Expose
    private String dispatchContactNo;
    @SerializedName("dispatch_contact_person")
    @Expose
    private String dispatchContactPerson;
    @SerializedName("order_remarks")
    @Expose
    private String orderRemarks;
    @SerializedName("circuit_remarks")
    @Expose
    private String circuitRemarks;
    @SerializedName("bajaj_download_flag")
    @Expose
    private String bajajDownloadFlag;
    /**
     * Only a string is kept; no image data is loaded or decoded by this class.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * The last declared field, and also the last string the parcel methods read and write, so any
     * field added after it must be appended at the end of both the constructor and writeToParcel.
     */
    @SerializedName("remark")
    @Expose
    private String remark;

    /**
     * Reads the strings back in the exact order writeToParcel wrote them. Because every entry is a
     * string and nothing is tagged, a missing or swapped line does not fail; it shifts values
     * silently, for example dropping the read of oderId would put the stateCode value into oderId
     * and every later field one place off.
     */
    protected ItemData(Parcel in) {
        // First read, paired with the first write of id in writeToParcel.
        id = in.readString();
        oderId = in.readString();
        stateCode = in.readString();
        location = in.readString();
        financialYear = in.readString();
        months = in.readString();
        reqNo = in.readString();
        reqDate = in.readString();
        regDate = in.readString();
        mfDate = in.readString();
        regNo = in.readString();
        chassisNo = in.readString();
        engineNo = in.readString();
        appType = in.readString();
        vehicleType = in.readString();
        makerModel = in.readString();
        vehicleClass = in.readString();
        fuelType = in.readString();
        frontPlateSize = in.readString();
        rearPlateSize = in.readString();
        // The money fields sit at positions 21 to 24 in both the read and write order.
        basicPrice = in.readString();
        cgst = in.readString();
        sgst = in.readString();
        total = in.readString();
        refundStatus = in.readString();
        paymentStatus = in.readString();
        paymentTransactionNo = in.readString();
        paymentOnlineTransactionNo = in.readString();
        paymentDescription = in.readString();
        dealerId = in.readString();
        dealerCode = in.readString();
        oemDealerCode = in.readString();
        ecId = in.readString();
        ecCode = in.readString();
        warehouseId = in.readString();
        warehouseCode = in.readString();
        stateId = in.readString();
        oemId = in.readString();
        addedDatetime = in.readString();
        // Position 40 of 91 in both sequences; keeping this pairing is what lets status come back
        // as status.
        status = in.readString();
        orderNo = in.readString();
        poNo = in.readString();
        orderInvoiceNo = in.readString();
        orderScheduleNo = in.readString();
        orderReceivedDate = in.readString();
        frontLid = in.readString();
        rearLid = in.readString();
        thirdLid = in.readString();
        lidQty = in.readString();
        mappingDate = in.readString();
        mappedStatus = in.readString();
        fittedStatus = in.readString();
        fittedDate = in.readString();
        fittedCloseDate = in.readString();
        ackSlip = in.readString();
        vendorFrontPlate = in.readString();
        vendorRearPlate = in.readString();
        vendorRequestType = in.readString();
        vendorOrderNo = in.readString();
        outwardStatus = in.readString();
        partiallyOutwardStatus = in.readString();
        outwardDate = in.readString();
        inwardDateDealer = in.readString();
        inwardStatusAtDealer = in.readString();
        inwardDateCt = in.readString();
        dispatchDateCt = in.readString();
        yamahaInwardDate = in.readString();
        yamahaApiStatus = in.readString();
        yamahaReturnFlg = in.readString();
        yamahaDispatchFlg = in.readString();
        yamahaInwardFlg = in.readString();
        circuitReturnFlg = in.readString();
        circuitLidUpdate = in.readString();
        circuitDispatchStatus = in.readString();
        circuitReceiveStatus = in.readString();
        circuitChallanUpdate = in.readString();
        yamahaReqDate = in.readString();
        docketNo = in.readString();
        dispatchInvoice = in.readString();
        plantCode = in.readString();
        dispatchMode = in.readString();
        dispatchModeInfo = in.readString();
        modeOfTransport = in.readString();
        dispatchContactNo = in.readString();
        dispatchContactPerson = in.readString();
        orderRemarks = in.readString();
        circuitRemarks = in.readString();
        bajajDownloadFlag = in.readString();
        image = in.readString();
        orderStatus = in.readString();
        // The 91st and final read; after it the parcel holds no more strings written by this
        // class.
        remark = in.readString();
    }

    /**
     * Android locates this through reflection on the name CREATOR, so it has to stay public,
     * static and named exactly this for the class to be unparcelled.
     */
    public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the record's strings from the
            // parcel's current position.
            return new ItemData(in);
        }

        @Override
        public ItemData[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them afterwards.
            return new ItemData[size];
        }
    };

    /**
     * Getters return the stored reference directly; since String is immutable, callers cannot
     * change the record through it.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters store the argument without checks, so null and empty text are accepted; a null
     * survives a parcel round trip because writeString and readString both handle null.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the value from the "oder_id" key, not from "order_no".
     */
    public String getOderId() {
        return oderId;
    }

    public void setOderId(String oderId) {
        this.oderId = oderId;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFinancialYear() {
        return financialYear;
    }

    public void setFinancialYear(String financialYear) {
        this.financialYear = financialYear;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    /**
     * Returns the "reg_date" value, which is a separate field from the one returned by getReqDate.
     */
    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getMfDate() {
        return mfDate;
    }

    public void setMfDate(String mfDate) {
        this.mfDate = mfDate;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getMakerModel() {
        return makerModel;
    }

    public void setMakerModel(String makerModel) {
        this.makerModel = makerModel;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFrontPlateSize() {
        return frontPlateSize;
    }

    public void setFrontPlateSize(String frontPlateSize) {
        this.frontPlateSize = frontPlateSize;
    }

    public String getRearPlateSize() {
        return rearPlateSize;
    }

    public void setRearPlateSize(String rearPlateSize) {
        this.rearPlateSize = rearPlateSize;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    /**
     * Returns the tax text unchanged; nothing here adds it to basicPrice or checks it against
     * total.
     */
    public String getCgst() {
        return cgst;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public String getSgst() {
        return sgst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Replaces total only; basicPrice, cgst and sgst are left as they were, and nothing is
     * recomputed.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentTransactionNo() {
        return paymentTransactionNo;
    }

    public void setPaymentTransactionNo(String paymentTransactionNo) {
        this.paymentTransactionNo = paymentTransactionNo;
    }

    public String getPaymentOnlineTransactionNo() {
        return paymentOnlineTransactionNo;
    }

    public void setPaymentOnlineTransactionNo(String paymentOnlineTransactionNo) {
        this.paymentOnlineTransactionNo = paymentOnlineTransactionNo;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getOemDealerCode() {
        return oemDealerCode;
    }

    public void setOemDealerCode(String oemDealerCode) {
        this.oemDealerCode = oemDealerCode;
    }

    public String getEcId() {
        return ecId;
    }

    public void setEcId(String ecId) {
        this.ecId = ecId;
    }

    public String getEcCode() {
        return ecCode;
    }

    public void setEcCode(String ecCode) {
        this.ecCode = ecCode;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getAddedDatetime() {
        return addedDatetime;
    }

    public void setAddedDatetime(String addedDatetime) {
        this.addedDatetime = addedDatetime;
    }

    /**
     * Reads the "status" key only; getOrderStatus and the other status getters return their own
     * separate fields.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPoNo() {
        return poNo;
    }

    public void setPoNo(String poNo) {
        this.poNo = poNo;
    }

    public String getOrderInvoiceNo() {
        return orderInvoiceNo;
    }

    public void setOrderInvoiceNo(String orderInvoiceNo) {
        this.orderInvoiceNo = orderInvoiceNo;
    }

    public String getOrderScheduleNo() {
        return orderScheduleNo;
    }

    public void setOrderScheduleNo(String orderScheduleNo) {
        this.orderScheduleNo = orderScheduleNo;
    }

    public String getOrderReceivedDate() {
        return orderReceivedDate;
    }

    public void setOrderReceivedDate(String orderReceivedDate) {
        this.orderReceivedDate = orderReceivedDate;
    }

    public String getFrontLid() {
        return frontLid;
    }

    public void setFrontLid(String frontLid) {
        this.frontLid = frontLid;
    }

    public String getRearLid() {
        return rearLid;
    }

    public void setRearLid(String rearLid) {
        this.rearLid = rearLid;
    }

    public String getThirdLid() {
        return thirdLid;
    }

    public void setThirdLid(String thirdLid) {
        this.thirdLid = thirdLid;
    }

    /**
     * Returns the quantity as text; callers must parse it and decide what to do with null or
     * non-numeric text.
     */
    public String getLidQty() {
        return lidQty;
    }

    public void setLidQty(String lidQty) {
        this.lidQty = lidQty;
    }

    public String getMappingDate() {
        return mappingDate;
    }

    public void setMappingDate(String mappingDate) {
        this.mappingDate = mappingDate;
    }

    public String getMappedStatus() {
        return mappedStatus;
    }

    public void setMappedStatus(String mappedStatus) {
        this.mappedStatus = mappedStatus;
    }

    public String getFittedStatus() {
        return fittedStatus;
    }

    public void setFittedStatus(String fittedStatus) {
        this.fittedStatus = fittedStatus;
    }

    public String getFittedDate() {
        return fittedDate;
    }

    public void setFittedDate(String fittedDate) {
        this.fittedDate = fittedDate;
    }

    public String getFittedCloseDate() {
        return fittedCloseDate;
    }

    public void setFittedCloseDate(String fittedCloseDate) {
        this.fittedCloseDate = fittedCloseDate;
    }

    public String getAckSlip() {
        return ackSlip;
    }

    public void setAckSlip(String ackSlip) {
        this.ackSlip = ackSlip;
    }

    public String getVendorFrontPlate() {
        return vendorFrontPlate;
    }

    public void setVendorFrontPlate(String vendorFrontPlate) {
        this.vendorFrontPlate = vendorFrontPlate;
    }

    public String getVendorRearPlate() {
        return vendorRearPlate;
    }

    public void setVendorRearPlate(String vendorRearPlate) {
        this.vendorRearPlate = vendorRearPlate;
    }

    public String getVendorRequestType() {
        return vendorRequestType;
    }

    public void setVendorRequestType(String vendorRequestType) {
        this.vendorRequestType = vendorRequestType;
    }

    public String getVendorOrderNo() {
        return vendorOrderNo;
    }

    public void setVendorOrderNo(String vendorOrderNo) {
        this.vendorOrderNo = vendorOrderNo;
    }

    public String getOutwardStatus() {
        return outwardStatus;
    }

    public void setOutwardStatus(String outwardStatus) {
        this.outwardStatus = outwardStatus;
    }

    public String getPartiallyOutwardStatus() {
        return partiallyOutwardStatus;
    }

    public void setPartiallyOutwardStatus(String partiallyOutwardStatus) {
        this.partiallyOutwardStatus = partiallyOutwardStatus;
    }

    public String getOutwardDate() {
        return outwardDate;
    }

    public void setOutwardDate(String outwardDate) {
        this.outwardDate = outwardDate;
    }

    public String getInwardDateDealer() {
        return inwardDateDealer;
    }

    public void setInwardDateDealer(String inwardDateDealer) {
        this.inwardDateDealer = inwardDateDealer;
    }

    public String getInwardStatusAtDealer() {
        return inwardStatusAtDealer;
    }

    public void setInwardStatusAtDealer(String inwardStatusAtDealer) {
        this.inwardStatusAtDealer = inwardStatusAtDealer;
    }

    public String getInwardDateCt() {
        return inwardDateCt;
    }

    public void setInwardDateCt(String inwardDateCt) {
        this.inwardDateCt = inwardDateCt;
    }

    public String getDispatchDateCt() {
        return dispatchDateCt;
    }

    public void setDispatchDateCt(String dispatchDateCt) {
        this.dispatchDateCt = dispatchDateCt;
    }

    public String getYamahaInwardDate() {
        return yamahaInwardDate;
    }

    public void setYamahaInwardDate(String yamahaInwardDate) {
        this.yamahaInwardDate = yamahaInwardDate;
    }

    public String getYamahaApiStatus() {
        return yamahaApiStatus;
    }

    public void setYamahaApiStatus(String yamahaApiStatus) {
        this.yamahaApiStatus = yamahaApiStatus;
    }

    public String getYamahaReturnFlg() {
        return yamahaReturnFlg;
    }

    public void setYamahaReturnFlg(String yamahaReturnFlg) {
        this.yamahaReturnFlg = yamahaReturnFlg;
    }

    public String getYamahaDispatchFlg() {
        return yamahaDispatchFlg;
    }

    public void setYamahaDispatchFlg(String yamahaDispatchFlg) {
        this.yamahaDispatchFlg = yamahaDispatchFlg;
    }

    public String getYamahaInwardFlg() {
        return yamahaInwardFlg;
    }

    public void setYamahaInwardFlg(String yamahaInwardFlg) {
        this.yamahaInwardFlg = yamahaInwardFlg;
    }

    public String getCircuitReturnFlg() {
        return circuitReturnFlg;
    }

    public void setCircuitReturnFlg(String circuitReturnFlg) {
        this.circuitReturnFlg = circuitReturnFlg;
    }

    public String getCircuitLidUpdate() {
        return circuitLidUpdate;
    }

    public void setCircuitLidUpdate(String circuitLidUpdate) {
        this.circuitLidUpdate = circuitLidUpdate;
    }

    public String getCircuitDispatchStatus() {
        return circuitDispatchStatus;
    }

    public void setCircuitDispatchStatus(String circuitDispatchStatus) {
        this.circuitDispatchStatus = circuitDispatchStatus;
    }

    public String getCircuitReceiveStatus() {
        return circuitReceiveStatus;
    }

    public void setCircuitReceiveStatus(String circuitReceiveStatus) {
        this.circuitReceiveStatus = circuitReceiveStatus;
    }

    public String getCircuitChallanUpdate() {
        return circuitChallanUpdate;
    }

    public void setCircuitChallanUpdate(String circuitChallanUpdate) {
        this.circuitChallanUpdate = circuitChallanUpdate;
    }

    public String getYamahaReqDate() {
        return yamahaReqDate;
    }

    public void setYamahaReqDate(String yamahaReqDate) {
        this.yamahaReqDate = yamahaReqDate;
    }

    public String getDocketNo() {
        return docketNo;
    }

    public void setDocketNo(String docketNo) {
        this.docketNo = docketNo;
    }

    public String getDispatchInvoice() {
        return dispatchInvoice;
    }

    public void setDispatchInvoice(String dispatchInvoice) {
        this.dispatchInvoice = dispatchInvoice;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getDispatchMode() {
        return dispatchMode;
    }

    public void setDispatchMode(String dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public String getDispatchModeInfo() {
        return dispatchModeInfo;
    }

    public void setDispatchModeInfo(String dispatchModeInfo) {
        this.dispatchModeInfo = dispatchModeInfo;
    }

    public String getModeOfTransport() {
        return modeOfTransport;
    }

    public void setModeOfTransport(String modeOfTransport) {
        this.modeOfTransport = modeOfTransport;
    }

    public String getDispatchContactNo() {
        return dispatchContactNo;
    }

    public void setDispatchContactNo(String dispatchContactNo) {
        this.dispatchContactNo = dispatchContactNo;
    }

    public String getDispatchContactPerson() {
        return dispatchContactPerson;
    }

    public void setDispatchContactPerson(String dispatchContactPerson) {
        this.dispatchContactPerson = dispatchContactPerson;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getCircuitRemarks() {
        return circuitRemarks;
    }

    public void setCircuitRemarks(String circuitRemarks) {
        this.circuitRemarks = circuitRemarks;
    }

    public String getBajajDownloadFlag() {
        return bajajDownloadFlag;
    }

    public void setBajajDownloadFlag(String bajajDownloadFlag) {
        this.bajajDownloadFlag = bajajDownloadFlag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Reads the "order_status" key, unrelated to the value returned by getStatus.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the "remark" value, which is separate from orderRemarks and circuitRemarks.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No field is a file descriptor, so the record reports no special contents.
     */
    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // First write, read back first by the constructor into id.
        parcel.writeString(id);
        parcel.writeString(oderId);
        parcel.writeString(stateCode);
        parcel.writeString(location);
        parcel.writeString(financialYear);
        parcel.writeString(months);
        parcel.writeString(reqNo);
        parcel.writeString(reqDate);
        parcel.writeString(regDate);
        parcel.writeString(mfDate);
        parcel.writeString(regNo);
        parcel.writeString(chassisNo);
        parcel.writeString(engineNo);
        parcel.writeString(appType);
        parcel.writeString(vehicleType);
        parcel.writeString(makerModel);
        parcel.writeString(vehicleClass);
        parcel.writeString(fuelType);
        parcel.writeString(frontPlateSize);
        parcel.writeString(rearPlateSize);
        // Written at position 21, matching the constructor's read of basicPrice.
        parcel.writeString(basicPrice);
        parcel.writeString(cgst);
        parcel.writeString(sgst);
        parcel.writeString(total);
        parcel.writeString(refundStatus);
        parcel.writeString(paymentStatus);
        parcel.writeString(paymentTransactionNo);
        parcel.writeString(paymentOnlineTransactionNo);
        parcel.writeString(paymentDescription);
        parcel.writeString(dealerId);
        parcel.writeString(dealerCode);
        parcel.writeString(oemDealerCode);
        parcel.writeString(ecId);
        parcel.writeString(ecCode);
        parcel.writeString(warehouseId);
        parcel.writeString(warehouseCode);
        parcel.writeString(stateId);
        parcel.writeString(oemId);
        parcel.writeString(addedDatetime);
        // Position 40, matching the constructor's read of status.
        parcel.writeString(status);
        parcel.writeString(orderNo);
        parcel.writeString(poNo);
        parcel.writeString(orderInvoiceNo);
        parcel.writeString(orderScheduleNo);
        parcel.writeString(orderReceivedDate);
        parcel.writeString(frontLid);
        parcel.writeString(rearLid);
        parcel.writeString(thirdLid);
        parcel.writeString(lidQty);
        parcel.writeString(mappingDate);
        parcel.writeString(mappedStatus);
        parcel.writeString(fittedStatus);
        parcel.writeString(fittedDate);
        parcel.writeString(fittedCloseDate);
        parcel.writeString(ackSlip);
        parcel.writeString(vendorFrontPlate);
        parcel.writeString(vendorRearPlate);
        parcel.writeString(vendorRequestType);
        parcel.writeString(vendorOrderNo);
        parcel.writeString(outwardStatus);
        parcel.writeString(partiallyOutwardStatus);
        parcel.writeString(outwardDate);
        parcel.writeString(inwardDateDealer);
        parcel.writeString(inwardStatusAtDealer);
        parcel.writeString(inwardDateCt);
        parcel.writeString(dispatchDateCt);
        parcel.writeString(yamahaInwardDate);
        parcel.writeString(yamahaApiStatus);
        parcel.writeString(yamahaReturnFlg);
        parcel.writeString(yamahaDispatchFlg);
        parcel.writeString(yamahaInwardFlg);
        parcel.writeString(circuitReturnFlg);
        parcel.writeString(circuitLidUpdate);
        parcel.writeString(circuitDispatchStatus);
        parcel.writeString(circuitReceiveStatus);
        parcel.writeString(circuitChallanUpdate);
        parcel.writeString(yamahaReqDate);
        parcel.writeString(docketNo);
        parcel.writeString(dispatchInvoice);
        parcel.writeString(plantCode);
        parcel.writeString(dispatchMode);
        parcel.writeString(dispatchModeInfo);
        parcel.writeString(modeOfTransport);
        parcel.writeString(dispatchContactNo);
        parcel.writeString(dispatchContactPerson);
        parcel.writeString(orderRemarks);
        parcel.writeString(circuitRemarks);
        parcel.writeString(bajajDownloadFlag);
        parcel.writeString(image);
        parcel.writeString(orderStatus);
        // Last write, matching the constructor's final read into remark; a new field goes after
        // this line and after the matching read.
        parcel.writeString(remark);
    }
}
