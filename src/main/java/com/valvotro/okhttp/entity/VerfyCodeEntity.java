/*
 * Plain holder of one numeric id and three text values with pass-through accessors. Unlike the
 * other entities here, it does not implement Serializable.
 */
package com.valvotro.okhttp.entity;

public class VerfyCodeEntity {


    /**
     * Zero until set, while the three string fields start as null.
     */
    private int DrId;
    private String DrName;
    private String Mobile;
    private String DrAccount;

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

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getDrAccount() {
        return DrAccount;
    }

    public void setDrAccount(String DrAccount) {
        this.DrAccount = DrAccount;
    }
}
