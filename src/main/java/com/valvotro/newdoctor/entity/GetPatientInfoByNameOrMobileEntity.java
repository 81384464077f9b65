/*
 * One patient record: account id, name, sex code, age, mobile number and CredNo, each with a
 * getter and a setter. It is Serializable so a record can be passed between screens in an Intent
 * or Bundle.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class GetPatientInfoByNameOrMobileEntity implements Serializable {

    private int AccountId;
    private String PatientName;
    /**
     * Sex is stored as an int code, not as text.
     */
    private int PatientSex;
    /**
     * Age is stored as a String, not a number, so it needs parsing before any arithmetic.
     */
    private String PatientAge;
    private String Mobile;
    private String CredNo;

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int AccountId) {
        this.AccountId = AccountId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int PatientSex) {
        this.PatientSex = PatientSex;
    }

    public String getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(String PatientAge) {
        this.PatientAge = PatientAge;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getCredNo() {
        return CredNo;
    }

    public void setCredNo(String CredNo) {
        this.CredNo = CredNo;
    }
}
