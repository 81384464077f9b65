/*
 * Holds one redemption record for a coupon: a name in DrName, a time, status and type
 * descriptions, the order amount, the coupon name, the amount used and the threshold. Every field
 * is a String with a plain getter and setter, and none is derived from another.
 */
package com.valvotro.newdoctor.entity;

/**
 * 核销详情
 */
public class YouhuiquanHexiaoDetailEntity {

    /**
     * DrName : string
     * UsedTime : string
     * StatusDesc : string
     * UsedTypeDesc : string
     * OrderAmount : 0
     * OrgCouponName : string
     * UsedAmount : string
     * UsedThreshold : string
     */

    private String DrName;
    /**
     * UsedTime is kept as text, with no format enforced in this class.
     */
    private String UsedTime;
    private String StatusDesc;
    private String UsedTypeDesc;
    /**
     * OrderAmount is a String although the sample shows a number, so callers parse it before
     * arithmetic. The same holds for UsedAmount and UsedThreshold.
     */
    private String OrderAmount;
    private String OrgCouponName;
    private String UsedAmount;
    private String UsedThreshold;

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String DrName) {
        this.DrName = DrName;
    }

    public String getUsedTime() {
        return UsedTime;
    }

    public void setUsedTime(String UsedTime) {
        this.UsedTime = UsedTime;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String StatusDesc) {
        this.StatusDesc = StatusDesc;
    }

    public String getUsedTypeDesc() {
        return UsedTypeDesc;
    }

    public void setUsedTypeDesc(String UsedTypeDesc) {
        this.UsedTypeDesc = UsedTypeDesc;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public String getOrgCouponName() {
        return OrgCouponName;
    }

    public void setOrgCouponName(String OrgCouponName) {
        this.OrgCouponName = OrgCouponName;
    }

    public String getUsedAmount() {
        return UsedAmount;
    }

    public void setUsedAmount(String UsedAmount) {
        this.UsedAmount = UsedAmount;
    }

    public String getUsedThreshold() {
        return UsedThreshold;
    }

    public void setUsedThreshold(String UsedThreshold) {
        this.UsedThreshold = UsedThreshold;
    }
}
