/*
 * Holds a refund order id alongside an operator's id, name and role and a remark text.
 * ActivityRefundOrderId is a String while OperatorId and OperatorRole are ints that read 0 until
 * set, so an unset operator cannot be told apart from one whose id or role really is 0.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class OperaOrderEntity implements Serializable {

    private String ActivityRefundOrderId;
    private int OperatorId;
    private String OperatorName;
    private int OperatorRole;
    private String RefundRemark;

    public String getActivityRefundOrderId() {
        return ActivityRefundOrderId;
    }

    public void setActivityRefundOrderId(String ActivityRefundOrderId) {
        this.ActivityRefundOrderId = ActivityRefundOrderId;
    }

    public int getOperatorId() {
        return OperatorId;
    }

    public void setOperatorId(int OperatorId) {
        this.OperatorId = OperatorId;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public void setOperatorName(String OperatorName) {
        this.OperatorName = OperatorName;
    }

    public int getOperatorRole() {
        return OperatorRole;
    }

    public void setOperatorRole(int OperatorRole) {
        this.OperatorRole = OperatorRole;
    }

    public String getRefundRemark() {
        return RefundRemark;
    }

    public void setRefundRemark(String RefundRemark) {
        this.RefundRemark = RefundRemark;
    }
}
