/*
 * Holds one disease record as a flat set of ids, names, ordering and flag ints, plus timestamps
 * kept as strings. Each setter stores its argument and each getter returns it, with no validation
 * or derivation, and unset fields read as 0 or null.
 */
package com.valvotro.newdoctor.entity;

public class GetClerkDiseaseDetailEntity {

    /**
     * The three ids are separate fields, and nothing here checks that ClerkDiseaseTypeId matches
     * DiseaseTypeName.
     */
    private int ClerkDiseaseId;
    private int ClerkDiseaseTypeId;
    private String DiseaseTypeName;
    private String DiseaseName;
    private int DiseaseId;
    /**
     * IsCommonDisease and Invalid are ints, so any value is stored, not just 0 or 1.
     */
    private int IsCommonDisease;
    private int DiseaseOrder;
    private int Invalid;
    /**
     * The timestamps are plain strings, and no parsing or comparison of create and update times
     * happens here.
     */
    private String CreateTime;
    private String UpdateTime;

    public int getClerkDiseaseId() {
        return ClerkDiseaseId;
    }

    public void setClerkDiseaseId(int ClerkDiseaseId) {
        this.ClerkDiseaseId = ClerkDiseaseId;
    }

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

    public String getDiseaseName() {
        return DiseaseName;
    }

    public void setDiseaseName(String DiseaseName) {
        this.DiseaseName = DiseaseName;
    }

    public int getDiseaseId() {
        return DiseaseId;
    }

    public void setDiseaseId(int DiseaseId) {
        this.DiseaseId = DiseaseId;
    }

    public int getIsCommonDisease() {
        return IsCommonDisease;
    }

    public void setIsCommonDisease(int IsCommonDisease) {
        this.IsCommonDisease = IsCommonDisease;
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
