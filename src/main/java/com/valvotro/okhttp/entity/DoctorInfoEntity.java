/*
 * Gson model of a doctor record: DrId and DrName, the int codes DrStatus and RoleType, and a
 * CompanyId and CompanyName.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class DoctorInfoEntity implements Serializable {

    private int DrId;
    private String DrName;
    /**
     * DrStatus and RoleType are int codes from the server; absent keys read 0, which cannot be
     * told apart from a real 0.
     */
    private int DrStatus;
    private int RoleType;
    /**
     * Copied as sent; nothing here checks that CompanyId and CompanyName belong together.
     */
    private int CompanyId;
    private String CompanyName;

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int DrId) {
        this.DrId = DrId;
    }

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String DrName) {
        this.DrName = DrName;
    }

    public int getDrStatus() {
        return DrStatus;
    }

    public void setDrStatus(int DrStatus) {
        this.DrStatus = DrStatus;
    }

    public int getRoleType() {
        return RoleType;
    }

    public void setRoleType(int RoleType) {
        this.RoleType = RoleType;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }
}
