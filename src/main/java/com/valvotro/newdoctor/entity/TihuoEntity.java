/*
 * Holds five values, an operator's role, id and name, an activity order id and an org id, as a
 * plain Serializable bean with one getter and setter per field and no checks. Unset ints read 0
 * and unset Strings read null, and every setter stores exactly what it is given.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class TihuoEntity implements Serializable {
    private int OperatorRole;
    private int OperatorId;
    private String OperatorName;
    private String ActivityOrderId;
    private int OrgId;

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

    public String getActivityOrderId() {
        return ActivityOrderId;
    }

    public void setActivityOrderId(String activityOrderId) {
        ActivityOrderId = activityOrderId;
    }

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int orgId) {
        OrgId = orgId;
    }
}
