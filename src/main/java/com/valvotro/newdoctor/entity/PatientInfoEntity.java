/*
 * Holds a patient's id, account id, name and sex in a serializable bean, and is the PatientInfo
 * half of InquiryRecordListDataEntity. PatientSex is an int code rather than text; this bean
 * defines no mapping for its values, and every int reads 0 until set.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class PatientInfoEntity implements Serializable {

    private int PatientId;
    private int AccountId;
    private String PatientName;
    private int PatientSex;

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int PatientId) {
        this.PatientId = PatientId;
    }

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
}
