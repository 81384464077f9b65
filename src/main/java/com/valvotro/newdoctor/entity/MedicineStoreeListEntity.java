/*
 * Holds one flat record of an int id, three String values and a boolean iselect flag, all read and
 * written through getters and setters with no checks or derived values; iselect starts false, so a
 * new record counts as unselected until setIselect(true) is called.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class MedicineStoreeListEntity implements Serializable {
    private int PatMedicationClassId;
    private String MedicationClassName;
    private String IconPath;
    private String Description;
    /**
     * A selection mark kept beside the record's data values; the explicit false equals Java's
     * boolean default.
     */
    private boolean iselect = false;

    public boolean isIselect() {
        return iselect;
    }

    public void setIselect(boolean iselect) {
        this.iselect = iselect;
    }

    public int getPatMedicationClassId() {
        return PatMedicationClassId;
    }

    public void setPatMedicationClassId(int patMedicationClassId) {
        PatMedicationClassId = patMedicationClassId;
    }

    public String getMedicationClassName() {
        return MedicationClassName;
    }

    public void setMedicationClassName(String medicationClassName) {
        MedicationClassName = medicationClassName;
    }

    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String iconPath) {
        IconPath = iconPath;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
