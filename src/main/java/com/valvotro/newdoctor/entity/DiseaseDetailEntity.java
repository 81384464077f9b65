/*
 * Holds one disease's reference data: ids, department, ordering and flag values, many descriptive
 * text passages, and a list of symptom items. Each field is stored and returned exactly as given,
 * with no parsing, sorting or validation. Unlike the order entities, it does not implement
 * Serializable, so writing it with Java serialization throws NotSerializableException.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class DiseaseDetailEntity {

    private int DiseaseId;
    private int DepartmentId;
    /**
     * DepartmentName and MedicalDepartment are independent strings, and setting DepartmentId fills
     * neither of them.
     */
    private String DepartmentName;
    /**
     * Symptom and SymptomSummary are separate strings, and neither is built from SymptomItems;
     * each one must be set on its own.
     */
    private String Symptom;
    private String Summary;
    /**
     * ImagePath is typed as Object, so it holds whatever value was set. Check its type before
     * casting, since a cast to a type it does not have throws ClassCastException.
     */
    private Object ImagePath;
    /**
     * DiseaseOrder is only stored. This class sorts nothing by it, and two diseases may carry the
     * same value.
     */
    private int DiseaseOrder;
    /**
     * IsHot and IsCommon are ints rather than booleans, so any int is kept as given; both read 0
     * until set.
     */
    private int IsHot;
    private int IsCommon;
    private String DiseaseSite;
    private String HighOccurGroup;
    private String Infectivity;
    private String SymptomSummary;
    private String Pathogeny;
    private String Inspect;
    private String Diagnose;
    private String Cure;
    private String Complication;
    private String ProphylaxisEffect;
    private String Prophylaxis;
    private String Diet;
    private String MedicalDepartment;
    private String Keywords;
    private String DiseaseName;
    /**
     * getSymptomItems hands back this same list, not a copy, so changes made through it alter this
     * entity. It is null until setSymptomItems runs.
     */
    private List<String> SymptomItems;

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public int getDiseaseId() {
        return DiseaseId;
    }

    public void setDiseaseId(int diseaseId) {
        DiseaseId = diseaseId;
    }

    public String getDiseaseName() {
        return DiseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        DiseaseName = diseaseName;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public String getSymptom() {
        return Symptom;
    }

    public void setSymptom(String symptom) {
        Symptom = symptom;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public Object getImagePath() {
        return ImagePath;
    }

    public void setImagePath(Object imagePath) {
        ImagePath = imagePath;
    }

    public int getDiseaseOrder() {
        return DiseaseOrder;
    }

    public void setDiseaseOrder(int diseaseOrder) {
        DiseaseOrder = diseaseOrder;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int isHot) {
        IsHot = isHot;
    }

    public int getIsCommon() {
        return IsCommon;
    }

    public void setIsCommon(int isCommon) {
        IsCommon = isCommon;
    }

    public String getDiseaseSite() {
        return DiseaseSite;
    }

    public void setDiseaseSite(String diseaseSite) {
        DiseaseSite = diseaseSite;
    }

    public String getHighOccurGroup() {
        return HighOccurGroup;
    }

    public void setHighOccurGroup(String highOccurGroup) {
        HighOccurGroup = highOccurGroup;
    }

    public String getInfectivity() {
        return Infectivity;
    }

    public void setInfectivity(String infectivity) {
        Infectivity = infectivity;
    }

    public String getSymptomSummary() {
        return SymptomSummary;
    }

    public void setSymptomSummary(String symptomSummary) {
        SymptomSummary = symptomSummary;
    }

    public String getPathogeny() {
        return Pathogeny;
    }

    public void setPathogeny(String pathogeny) {
        Pathogeny = pathogeny;
    }

    public String getInspect() {
        return Inspect;
    }

    public void setInspect(String inspect) {
        Inspect = inspect;
    }

    public String getDiagnose() {
        return Diagnose;
    }

    public void setDiagnose(String diagnose) {
        Diagnose = diagnose;
    }

    public String getCure() {
        return Cure;
    }

    public void setCure(String cure) {
        Cure = cure;
    }

    public String getComplication() {
        return Complication;
    }

    public void setComplication(String complication) {
        Complication = complication;
    }

    public String getProphylaxisEffect() {
        return ProphylaxisEffect;
    }

    public void setProphylaxisEffect(String prophylaxisEffect) {
        ProphylaxisEffect = prophylaxisEffect;
    }

    public String getProphylaxis() {
        return Prophylaxis;
    }

    public void setProphylaxis(String prophylaxis) {
        Prophylaxis = prophylaxis;
    }

    public String getDiet() {
        return Diet;
    }

    public void setDiet(String diet) {
        Diet = diet;
    }

    public String getMedicalDepartment() {
        return MedicalDepartment;
    }

    public void setMedicalDepartment(String medicalDepartment) {
        MedicalDepartment = medicalDepartment;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public List<String> getSymptomItems() {
        return SymptomItems;
    }

    public void setSymptomItems(List<String> symptomItems) {
        SymptomItems = symptomItems;
    }
}
