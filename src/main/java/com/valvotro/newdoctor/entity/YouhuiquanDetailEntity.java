/*
 * Holds one coupon's full record: codes and images, validity times, owner, amounts, issuing
 * organisation and the stores it applies to. Scalar fields sit beside a list of StoresBean
 * entries, and every field has a plain getter and setter with no checks or derived values. The
 * class and its nested bean are Serializable, so an instance can be passed as a whole, as long as
 * the list placed in Stores is itself serializable.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券详情
 */
public class YouhuiquanDetailEntity implements Serializable {

    /**
     * BarCodeImg and QrCodeImg are plain strings; nothing in this class builds or checks them, so
     * they hold whatever was set.
     */
    private String BarCodeImg;
    private String CouponCode;
    private int OrgCouponId;
    private String OrgCouponName;
    /**
     * Start and end times are each kept twice, as CouponStartTime/CouponEndTime and as the
     * matching Str fields. No code here derives one from the other, so each pair must be set
     * separately.
     */
    private String CouponStartTime;
    private String CouponEndTime;
    private int PatientAccountId;
    private String Account;
    private String CouponEndTimeStr;
    private String CouponStartTimeStr;
    private int PatientId;
    private String PatientName;
    /**
     * Amounts are doubles here, while the list entity holds the same keys as String, so values
     * moving between the two need converting.
     */
    private double Denomination;
    private double OrderAmountCanUse;
    private int OrgId;
    private String OrgName;
    private String OrgPath;
    /**
     * IsSelectedStore and OrgIds sit beside the Stores list, and nothing in this class keeps the
     * three in step.
     */
    private int IsSelectedStore;
    private String OrgIds;
    private String UseDesc;
    /**
     * Status is a bare int with no allowed values defined in this class; it is 0 until set.
     */
    private int Status;
    private String QrCodeImg;
    /**
     * ReceivedOrgCouponId is separate from OrgCouponId, and no code here links the two; it
     * defaults to 0.
     */
    private int ReceivedOrgCouponId;
    /**
     * Stores is null until setStores runs, and getStores returns the same list object, so changes
     * made through it show in this entity.
     */
    private List<StoresBean> Stores;




    public String getCouponStartTimeStr() {
        return CouponStartTimeStr;
    }

    public void setCouponStartTimeStr(String couponStartTimeStr) {
        CouponStartTimeStr = couponStartTimeStr;
    }

    public String getCouponEndTimeStr() {
        return CouponEndTimeStr;
    }

    public void setCouponEndTimeStr(String couponEndTimeStr) {
        CouponEndTimeStr = couponEndTimeStr;
    }

    public int getReceivedOrgCouponId() {
        return ReceivedOrgCouponId;
    }

    public void setReceivedOrgCouponId(int receivedOrgCouponId) {
        ReceivedOrgCouponId = receivedOrgCouponId;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public int getOrgCouponId() {
        return OrgCouponId;
    }

    public void setOrgCouponId(int orgCouponId) {
        OrgCouponId = orgCouponId;
    }

    public String getOrgCouponName() {
        return OrgCouponName;
    }

    public void setOrgCouponName(String orgCouponName) {
        OrgCouponName = orgCouponName;
    }

    public String getCouponStartTime() {
        return CouponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        CouponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return CouponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        CouponEndTime = couponEndTime;
    }

    public int getPatientAccountId() {
        return PatientAccountId;
    }

    public void setPatientAccountId(int patientAccountId) {
        PatientAccountId = patientAccountId;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public double getDenomination() {
        return Denomination;
    }

    public void setDenomination(double denomination) {
        Denomination = denomination;
    }

    public double getOrderAmountCanUse() {
        return OrderAmountCanUse;
    }

    public void setOrderAmountCanUse(double orderAmountCanUse) {
        OrderAmountCanUse = orderAmountCanUse;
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

    public int getIsSelectedStore() {
        return IsSelectedStore;
    }

    public void setIsSelectedStore(int isSelectedStore) {
        IsSelectedStore = isSelectedStore;
    }

    public String getOrgIds() {
        return OrgIds;
    }

    public void setOrgIds(String orgIds) {
        OrgIds = orgIds;
    }

    public String getUseDesc() {
        return UseDesc;
    }

    public void setUseDesc(String useDesc) {
        UseDesc = useDesc;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getQrCodeImg() {
        return QrCodeImg;
    }

    public void setQrCodeImg(String qrCodeImg) {
        QrCodeImg = qrCodeImg;
    }

    public String getBarCodeImg() {
        return BarCodeImg;
    }

    public void setBarCodeImg(String barCodeImg) {
        BarCodeImg = barCodeImg;
    }

    public List<StoresBean> getStores() {
        return Stores;
    }

    /**
     * The given list is stored as is, not copied, and null is accepted.
     */
    public void setStores(List<StoresBean> stores) {
        Stores = stores;
    }

    /**
     * Each entry ties one coupon to one store and repeats OrgCouponId and OrgCouponName for every
     * store. Its field names match the keys in the sample comment exactly.
     */
    public static class StoresBean implements Serializable {
        /**
         * OrgCouponApplicableStoresId : 0
         * OrgCouponId : 0
         * OrgCouponName : string
         * OrgId : 0
         * OrgName : string
         * OrgPath : string
         */

        private int OrgCouponApplicableStoresId;
        private int OrgCouponId;
        private String OrgCouponName;
        private int OrgId;
        private String OrgName;
        private String OrgPath;

        public int getOrgCouponApplicableStoresId() {
            return OrgCouponApplicableStoresId;
        }

        public void setOrgCouponApplicableStoresId(int orgCouponApplicableStoresId) {
            OrgCouponApplicableStoresId = orgCouponApplicableStoresId;
        }

        public int getOrgCouponId() {
            return OrgCouponId;
        }

        public void setOrgCouponId(int orgCouponId) {
            OrgCouponId = orgCouponId;
        }

        public String getOrgCouponName() {
            return OrgCouponName;
        }

        public void setOrgCouponName(String orgCouponName) {
            OrgCouponName = orgCouponName;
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
    }
}
