/*
 * Holds one disease type record plus a boolean flag that the other setters never touch. The data
 * fields are plain accessors with Java defaults until set.
 */
package com.valvotro.newdoctor.entity;

public class GetClerkDiseaseTypesEntity {

    /**
     * Public, so callers can change it directly without going through setSelect, and it starts
     * false for each new instance. The field and the isSelect method share a name, which Java
     * allows because fields and methods live in separate namespaces.
     */
    public boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Assigns without this. because the parameter is named select, not isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    private int ClerkDiseaseTypeId;
    private String DiseaseTypeName;
    private int DiseaseOrder;
    /**
     * An int, so any value set is kept.
     */
    private int Invalid;
    private String CreateTime;
    private String UpdateTime;

    public int getClerkDiseaseTypeId() {
        return ClerkDiseaseTypeId;
    }

    public void setClerkDiseaseTypeId(int ClerkDiseaseTypeId) {
        this.ClerkDiseaseTypeId = ClerkDiseaseTypeId;
    }

    public String getDiseaseTypeName() {
        return DiseaseTypeName;
    }

    public void setDiseaseTypeName(String DiseaseTypeName) {
        this.DiseaseTypeName = DiseaseTypeName;
    }

    public int getDiseaseOrder() {
        return DiseaseOrder;
    }

    public void setDiseaseOrder(int DiseaseOrder) {
        this.DiseaseOrder = DiseaseOrder;
    }

    public int getInvalid() {
        return Invalid;
    }

    public void setInvalid(int Invalid) {
        this.Invalid = Invalid;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
