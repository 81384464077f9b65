/*
 * Gson model of two distinct int ids, PatientAccountId and PatientId; both read 0 when their keys
 * are absent.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class DengjiSuccessEntity implements Serializable {

    private int PatientAccountId;
    private int PatientId;

    public int getPatientAccountId() {
        return PatientAccountId;
    }

    public void setPatientAccountId(int PatientAccountId) {
        this.PatientAccountId = PatientAccountId;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int PatientId) {
        this.PatientId = PatientId;
    }
}
