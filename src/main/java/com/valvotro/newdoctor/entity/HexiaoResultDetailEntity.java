/*
 * Holds one detail record of the kind its existing class comment names: several coupon and
 * organisation ids and names, DrId and DrName, a usage type and time, a used amount, an order
 * amount, timestamps, an Invalid flag and the CouponCode. Nothing is computed or validated. Each
 * accessor only copies a value in or out, and unset fields read as null, 0 or 0.0. Keys and sample
 * values are listed in the comment above the fields, whose names follow the same capitalisation.
 */
package com.valvotro.newdoctor.entity;

/**
 * 核销详情
 */
public class HexiaoResultDetailEntity {
    /**
     * OrgCouponUsedRecordId : 0
     * ReceivedOrgCouponId : 0
     * OrgCouponName : string
     * OrgCouponId : 0
     * OrgId : 0
     * OrgName : string
     * OrgPath : string
     * DrId : 0
     * DrName : string
     * UsedType : 0
     * UsedTime : string
     * UsedAmount : 0
     * OrderAmount : {}
     * CreateTime : string
     * UpdateTime : string
     * Invalid : 0
     * CouponCode : string
     */

    private int OrgCouponUsedRecordId;
    /**
     * OrgCouponUsedRecordId, ReceivedOrgCouponId and OrgCouponId are three separate ids; none is
     * derived from another.
     */
    private int ReceivedOrgCouponId;
    private String OrgCouponName;
    private int OrgCouponId;
    private int OrgId;
    private String OrgName;
    /**
     * OrgPath is stored as raw text with no format check.
     */
    private String OrgPath;
    private int DrId;
    private String DrName;
    /**
     * Any int is accepted; this class gives no meaning to particular UsedType values.
     */
    private int UsedType;
    /**
     * Times here are plain strings, so no parsing, time zone or ordering logic applies; comparing
     * them as strings only orders correctly if every value uses the same fixed-width format.
     */
    private String UsedTime;
    //使用金额
    private double UsedAmount;
    //订单金额
    private Object OrderAmount;
    /**
     * CreateTime and UpdateTime are independent; setting one never touches the other.
     */
    private String CreateTime;
    private String UpdateTime;
    /**
     * An int rather than a boolean, so any value is stored as given.
     */
    private int Invalid;
    private String CouponCode;

    public int getOrgCouponUsedRecordId() {
        return OrgCouponUsedRecordId;
    }

    public void setOrgCouponUsedRecordId(int orgCouponUsedRecordId) {
        OrgCouponUsedRecordId = orgCouponUsedRecordId;
    }

    public int getReceivedOrgCouponId() {
        return ReceivedOrgCouponId;
    }

    public void setReceivedOrgCouponId(int receivedOrgCouponId) {
        ReceivedOrgCouponId = receivedOrgCouponId;
    }

    public String getOrgCouponName() {
        return OrgCouponName;
    }

    public void setOrgCouponName(String orgCouponName) {
        OrgCouponName = orgCouponName;
    }

    public int getOrgCouponId() {
        return OrgCouponId;
    }

    public void setOrgCouponId(int orgCouponId) {
        OrgCouponId = orgCouponId;
    }

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int orgId) {
        OrgId = orgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getOrgPath() {
        return OrgPath;
    }

    public void setOrgPath(String orgPath) {
        OrgPath = orgPath;
    }

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int drId) {
        DrId = drId;
    }

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String drName) {
        DrName = drName;
    }

    public int getUsedType() {
        return UsedType;
    }

    public void setUsedType(int usedType) {
        UsedType = usedType;
    }

    public String getUsedTime() {
        return UsedTime;
    }

    public void setUsedTime(String usedTime) {
        UsedTime = usedTime;
    }

    /**
     * A binary double, so decimal amounts such as 0.1 are not held exactly; rounding or formatting
     * belongs to the caller before display or comparison.
     */
    public double getUsedAmount() {
        return UsedAmount;
    }

    public void setUsedAmount(double usedAmount) {
        UsedAmount = usedAmount;
    }

    /**
     * Returns an Object while the used amount is a double, so arithmetic across the two needs a
     * runtime type check and conversion first.
     */
    public Object getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(Object orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getInvalid() {
        return Invalid;
    }

    public void setInvalid(int invalid) {
        Invalid = invalid;
    }

    /**
     * The same coupon code field as HexiaoEntity, stored independently; nothing here copies
     * between them.
     */
    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }
}
