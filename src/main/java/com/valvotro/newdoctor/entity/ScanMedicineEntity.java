/*
 * Holds a medication id and type pair as a Serializable bean with plain accessors; both are ints,
 * so an unset value reads as 0.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ScanMedicineEntity implements Serializable {
    private int MedicationId;
    private int MedicationType;

    public int getMedicationType() {
        return MedicationType;
    }

    public void setMedicationType(int medicationType) {
        MedicationType = medicationType;
    }

    public int getMedicationId() {
        return MedicationId;
    }

    public void setMedicationId(int medicationId) {
        MedicationId = medicationId;
    }


}
