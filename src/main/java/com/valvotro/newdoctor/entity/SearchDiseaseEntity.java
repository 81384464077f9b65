/*
 * Holds one page of disease results: Total as an int and ReturnData as a list of Serializable
 * ReturnDataBean rows with plain accessors. Total is set on its own and never derived from the
 * list; in the sample, Total is 119 while ReturnData carries one row. Most descriptive fields of a
 * row are typed Object, and under Gson such a field takes whatever JSON shape arrives, such as a
 * String for a string or a map for an object.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索疾病说明书
 */
public class SearchDiseaseEntity implements Serializable {

    /**
     * Total : 119
     * ReturnData : [{"DiseaseId":7,"DiseaseName":"A型血友病","Summary":" A型（血友病）血友病是一种遗传性出血性疾病。因遗传或基因突变所致的X染色体上凝血因子Ⅷ基因的缺陷，引起血浆凝血因子Ⅷ水平降低或结构异常。患者血浆凝血活酶生成障碍，血液凝固发生困难，临床呈现轻重不等的出血症状。","Symptom":"遗传性和出现症状形式数单一方式出血","DepartmentId":500,"DepartmentName":"皮肤科","ImagePath":null,"DiseaseOrder":1377,"IsHot":1,"IsCommon":1,"DiseaseSite":null,"HighOccurGroup":null,"Infectivity":null,"SymptomSummary":null,"Pathogeny":null,"Inspect":null,"Diagnose":null,"Cure":null,"Complication":null,"ProphylaxisEffect":null,"Prophylaxis":null,"Diet":null,"MedicalDepartment":null,"Keywords":null,"SymptomItems":null}]
     */

    private int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    /**
     * Returns the field declared just below, null until set or parsed.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    private List<ReturnDataBean> ReturnData;

    /**
     * Implementing Serializable lets the outer entity be written by Java serialization when
     * ReturnData holds rows.
     */
    public static class ReturnDataBean implements Serializable {
        /**
         * DiseaseId : 7
         * DiseaseName : A型血友病
         * Summary :  A型（血友病）血友病是一种遗传性出血性疾病。因遗传或基因突变所致的X染色体上凝血因子Ⅷ基因的缺陷，引起血浆凝血因子Ⅷ水平降低或结构异常。患者血浆凝血活酶生成障碍，血液凝固发生困难，临床呈现轻重不等的出血症状。
         * Symptom : 遗传性和出现症状形式数单一方式出血
         * DepartmentId : 500
         * DepartmentName : 皮肤科
         * ImagePath : null
         * DiseaseOrder : 1377
         * IsHot : 1
         * IsCommon : 1
         * DiseaseSite : null
         * HighOccurGroup : null
         * Infectivity : null
         * SymptomSummary : null
         * Pathogeny : null
         * Inspect : null
         * Diagnose : null
         * Cure : null
         * Complication : null
         * ProphylaxisEffect : null
         * Prophylaxis : null
         * Diet : null
         * MedicalDepartment : null
         * Keywords : null
         * SymptomItems : null
         */

        private int DiseaseId;
        private String DiseaseName;
        private String Summary;
        private String Symptom;
        /**
         * DepartmentId, DiseaseOrder, IsHot and IsCommon are ints, so the sample's 1 flags arrive
         * as 1 and missing ones as 0; nothing here interprets these values.
         */
        private int DepartmentId;
        private String DepartmentName;
        /**
         * ImagePath and the fields from DiseaseSite to Keywords are Object, so readers must test
         * the runtime type before use; with Gson, a JSON string arrives as String, a number as
         * Double, and null leaves the field null.
         */
        private Object ImagePath;
        private int DiseaseOrder;
        private int IsHot;
        private int IsCommon;
        /**
         * Under Java serialization, whatever a setter or Gson places in these Object fields must
         * itself be serializable, or writing the row throws NotSerializableException.
         */
        private Object DiseaseSite;
        private Object HighOccurGroup;
        private Object Infectivity;
        private Object SymptomSummary;
        private Object Pathogeny;
        private Object Inspect;
        private Object Diagnose;
        private Object Cure;
        private Object Complication;
        private Object ProphylaxisEffect;
        private Object Prophylaxis;
        private Object Diet;
        private Object MedicalDepartment;
        private Object Keywords;
        /**
         * The only list in a row; it is null in the sample and stays null until a JSON array
         * arrives, each element a String.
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

        public void setDiseaseId(int DiseaseId) {
            this.DiseaseId = DiseaseId;
        }

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String DiseaseName) {
            this.DiseaseName = DiseaseName;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getSymptom() {
            return Symptom;
        }

        public void setSymptom(String Symptom) {
            this.Symptom = Symptom;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        /**
         * Returns Object, so a caller expecting a path must check the type, for example with
         * instanceof String, before casting.
         */
        public Object getImagePath() {
            return ImagePath;
        }

        public void setImagePath(Object ImagePath) {
            this.ImagePath = ImagePath;
        }

        public int getDiseaseOrder() {
            return DiseaseOrder;
        }

        public void setDiseaseOrder(int DiseaseOrder) {
            this.DiseaseOrder = DiseaseOrder;
        }

        public int getIsHot() {
            return IsHot;
        }

        public void setIsHot(int IsHot) {
            this.IsHot = IsHot;
        }

        public int getIsCommon() {
            return IsCommon;
        }

        public void setIsCommon(int IsCommon) {
            this.IsCommon = IsCommon;
        }

        public Object getDiseaseSite() {
            return DiseaseSite;
        }

        public void setDiseaseSite(Object DiseaseSite) {
            this.DiseaseSite = DiseaseSite;
        }

        public Object getHighOccurGroup() {
            return HighOccurGroup;
        }

        public void setHighOccurGroup(Object HighOccurGroup) {
            this.HighOccurGroup = HighOccurGroup;
        }

        public Object getInfectivity() {
            return Infectivity;
        }

        public void setInfectivity(Object Infectivity) {
            this.Infectivity = Infectivity;
        }

        public Object getSymptomSummary() {
            return SymptomSummary;
        }

        public void setSymptomSummary(Object SymptomSummary) {
            this.SymptomSummary = SymptomSummary;
        }

        public Object getPathogeny() {
            return Pathogeny;
        }

        public void setPathogeny(Object Pathogeny) {
            this.Pathogeny = Pathogeny;
        }

        public Object getInspect() {
            return Inspect;
        }

        public void setInspect(Object Inspect) {
            this.Inspect = Inspect;
        }

        public Object getDiagnose() {
            return Diagnose;
        }

        public void setDiagnose(Object Diagnose) {
            this.Diagnose = Diagnose;
        }

        public Object getCure() {
            return Cure;
        }

        public void setCure(Object Cure) {
            this.Cure = Cure;
        }

        public Object getComplication() {
            return Complication;
        }

        public void setComplication(Object Complication) {
            this.Complication = Complication;
        }

        public Object getProphylaxisEffect() {
            return ProphylaxisEffect;
        }

        public void setProphylaxisEffect(Object ProphylaxisEffect) {
            this.ProphylaxisEffect = ProphylaxisEffect;
        }

        public Object getProphylaxis() {
            return Prophylaxis;
        }

        public void setProphylaxis(Object Prophylaxis) {
            this.Prophylaxis = Prophylaxis;
        }

        public Object getDiet() {
            return Diet;
        }

        public void setDiet(Object Diet) {
            this.Diet = Diet;
        }

        public Object getMedicalDepartment() {
            return MedicalDepartment;
        }

        public void setMedicalDepartment(Object MedicalDepartment) {
            this.MedicalDepartment = MedicalDepartment;
        }

        public Object getKeywords() {
            return Keywords;
        }

        public void setKeywords(Object Keywords) {
            this.Keywords = Keywords;
        }

        /**
         * Returns the stored list itself, or null when the payload had null or no SymptomItems, so
         * check for null before iterating.
         */
        public List<String> getSymptomItems() {
            return SymptomItems;
        }

        public void setSymptomItems(List<String> SymptomItems) {
            this.SymptomItems = SymptomItems;
        }
    }
}
