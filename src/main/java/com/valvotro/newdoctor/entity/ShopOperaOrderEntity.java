/*
 * Holds an operator's role, id and name, together with an order id and a refund reason id, reason
 * text and remark, as a Serializable value with unchecked accessors. The int fields read as 0 when
 * unset.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShopOperaOrderEntity implements Serializable {

    private int OperatorRole;
    private int OperatorId;
    private String OperatorName;
    private String ActivityOrderId;
    private int RefundReasonId;
    private String RefundReason;
    private String RefundRemark;

    public int getOperatorRole() {
        return OperatorRole;
    }

    /**
     * The parameter is spelled with a lower-case o, so the plain assignment reaches the field. The
     * other setters reuse the field's exact name as the parameter and therefore need "this." to
     * avoid assigning the parameter to itself.
     */
    public void setOperatorRole(int operatorRole) {
        OperatorRole = operatorRole;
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

    public String getActivityOrderId() {
        return ActivityOrderId;
    }

    public void setActivityOrderId(String ActivityOrderId) {
        this.ActivityOrderId = ActivityOrderId;
    }

    public int getRefundReasonId() {
        return RefundReasonId;
    }

    public void setRefundReasonId(int RefundReasonId) {
        this.RefundReasonId = RefundReasonId;
    }

    public String getRefundReason() {
        return RefundReason;
    }

    public void setRefundReason(String RefundReason) {
        this.RefundReason = RefundReason;
    }

    public String getRefundRemark() {
        return RefundRemark;
    }

    public void setRefundRemark(String RefundRemark) {
        this.RefundRemark = RefundRemark;
    }
}
