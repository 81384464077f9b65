/*
 * Holds three values with getter and setter pairs and no logic: an int, a String kept as raw text
 * with no time parsing, and a list of Integer values.
 */
package com.valvotro.okhttp.entity;

import java.util.List;

public class HuiFangEntity {

    private int MedicationCompanyId;
    private String ReturnVisitRemindTime;
    /**
     * Elements are boxed Integers, so a null element throws NullPointerException when unboxed into
     * an int.
     */
    private List<Integer> PatientIdList;

    public int getMedicationCompanyId() {
        return MedicationCompanyId;
    }

    public void setMedicationCompanyId(int MedicationCompanyId) {
        this.MedicationCompanyId = MedicationCompanyId;
    }

    public String getReturnVisitRemindTime() {
        return ReturnVisitRemindTime;
    }

    public void setReturnVisitRemindTime(String ReturnVisitRemindTime) {
        this.ReturnVisitRemindTime = ReturnVisitRemindTime;
    }

    public List<Integer> getPatientIdList() {
        return PatientIdList;
    }

    public void setPatientIdList(List<Integer> PatientIdList) {
        this.PatientIdList = PatientIdList;
    }
}
