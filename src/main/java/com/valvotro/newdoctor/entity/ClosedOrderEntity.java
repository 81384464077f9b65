/*
 * Groups who acted on a refund order (operator id, name and role) with the refund order id, and
 * implements Serializable so the group can be written as one object.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ClosedOrderEntity implements Serializable {

    private int OperatorId;//操作人ID
    private String OperatorName;//操作姓名
    /**
     * The refund order id is text while the operator id is an int, so the two cannot be passed
     * where the other's type is expected.
     */
    private String ActivityRefundOrderId;//退款订单Id
    private int OperatorRole;//操作人身份

    public int getOperatorRole() {
        return OperatorRole;
    }

    public void setOperatorRole(int operatorRole) {
        OperatorRole = operatorRole;
    }

    public int getOperatorId() {
        return OperatorId;
    }

    public void setOperatorId(int operatorId) {
        OperatorId = operatorId;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }

    public String getActivityRefundOrderId() {
        return ActivityRefundOrderId;
    }

    public void setActivityRefundOrderId(String activityRefundOrderId) {
        ActivityRefundOrderId = activityRefundOrderId;
    }
}
