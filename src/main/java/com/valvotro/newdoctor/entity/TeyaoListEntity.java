/*
 * Holds one medication class entry for a list, with an id, a name, an icon path and a description,
 * plus an isselect flag that starts false. The flag is private and only setIsselect writes it.
 * Because the class is Serializable and the flag is not transient, its state is carried in
 * serialized copies.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class TeyaoListEntity implements Serializable {
    /**
     * PatMedicationClassId : 3
     * MedicationClassName : 减脂降脂
     * Description : 描述
     */

    private int PatMedicationClassId;
    private String MedicationClassName;
    private String IconPath;
    private String Description;

    /**
     * The name isIsselect comes from the boolean is-prefix pattern applied to the field name
     * isselect.
     */
    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean Isselect) {
        this.isselect = Isselect;
    }

    /**
     * Not among the sample keys; it starts false on each new instance.
     */
    private boolean isselect=false;

    public int getPatMedicationClassId() {
        return PatMedicationClassId;
    }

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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
