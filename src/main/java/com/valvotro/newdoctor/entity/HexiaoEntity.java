/*
 * Holds a CouponCode together with DrId, DrName, OrgId and UsedType as plain mutable fields with
 * no logic or checks. The fields are declared after their accessors, which has no effect on
 * behaviour.
 */
package com.valvotro.newdoctor.entity;

public class HexiaoEntity {
    private String CouponCode;

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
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

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int orgId) {
        OrgId = orgId;
    }

    public int getUsedType() {
        return UsedType;
    }

    public void setUsedType(int usedType) {
        UsedType = usedType;
    }

    /**
     * DrId, OrgId and UsedType accept any int, and unset ones read as 0, which this class does not
     * tell apart from a real 0.
     */
    private int DrId;
    private String DrName;
    private int OrgId;
    private int UsedType;

}
