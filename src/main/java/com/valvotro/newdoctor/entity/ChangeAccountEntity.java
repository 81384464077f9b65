/*
 * Pairs a coupon-usage record id with an order amount. Both are kept as text, so the amount must
 * be parsed before any arithmetic, and both are null until set.
 */
package com.valvotro.newdoctor.entity;

public class ChangeAccountEntity {

    private String OrgCouponUsedRecordId;
    private String OrderAmount;

    public String getOrgCouponUsedRecordId() {
        return OrgCouponUsedRecordId;
    }

    public void setOrgCouponUsedRecordId(String orgCouponUsedRecordId) {
        OrgCouponUsedRecordId = orgCouponUsedRecordId;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }
}
