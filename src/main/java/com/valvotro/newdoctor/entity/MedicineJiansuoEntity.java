/*
 * Holds one class entry, made up of an int id, a name, an icon path and an Object-typed
 * description, with plain accessors and no checks.
 */
package com.valvotro.newdoctor.entity;

public class MedicineJiansuoEntity {

    private int PatMedicationClassId;
    private String MedicationClassName;
    private String IconPath;
    private Object Description;

    public int getPatMedicationClassId() {
        return PatMedicationClassId;
    }

    /**
     * The parameter shares the field's exact name, so the this prefix is what makes the assignment
     * reach the field; without it, the parameter would be assigned to itself.
     */
    public void setPatMedicationClassId(int PatMedicationClassId) {
        this.PatMedicationClassId = PatMedicationClassId;
    }

    public String getMedicationClassName() {
        return MedicationClassName;
    }

    public void setMedicationClassName(String MedicationClassName) {
        this.MedicationClassName = MedicationClassName;
    }

    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String IconPath) {
        this.IconPath = IconPath;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }
}
