/*
 * Holds an int Total and a list of nested ReturnDataBean records, each a flat set of String, int,
 * double and list values plus a boolean selection mark, read and written only through getters and
 * setters. Nothing computes or checks values: Total is stored apart from the list and can differ
 * from its size. Unset fields read as Java defaults: 0, 0.0, false or null.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class MoreFuwubaoEntity<T> implements Serializable {
    /**
     * Stored as given and never derived from ReturnData, so a Total of 25 alongside a list of 10
     * is kept as is.
     */
    private int Total;
    /**
     * Null until setReturnData is called; the getter and setter pass the same list reference in
     * and out without copying it.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * A static nested record, so it can be created and filled without an outer instance.
     */
    public static class ReturnDataBean {

        private int ServicePackId;
        private String ServicePackName;
        private String ServicePackTitle;
        /**
         * RecommendAmount and Price are Strings while OriginalPrice and Deposit are doubles, so
         * comparing or adding price values means parsing the Strings first. Parsing null or
         * non-numeric text fails.
         */
        private String RecommendAmount;
        private double OriginalPrice;
        private String Price;
        private String MasterPicture;
        private String MasterPictureThumb;
        /**
         * AgeStart and AgeEnd are independent ints. Nothing checks that AgeStart is not greater
         * than AgeEnd, so a range test must cope with a pair such as 60 and 18, or with both left
         * at 0.
         */
        private int AgeStart;
        private int AgeEnd;
        private int Sex;
        /**
         * DiseaseName holds one String and DiseaseNames a separate list; the class does not keep
         * them in step, so either can be set while the other stays null.
         */
        private String DiseaseName;
        private int FieldType;
        private String FitPeople;
        private int CreateId;
        private int DrId;
        private String DrName;
        private String HospitalName;
        private int OrgId;
        private String OrgName;
        private String OrgPath;
        private double Deposit;
        /**
         * IsChecked is an int and isSelect a boolean, and the two are independent; setting one
         * never changes the other.
         */
        private int IsChecked;
        private boolean isSelect;
        private List<String> DiseaseNames;

        public String getRecommendAmount() {
            return RecommendAmount;
        }

        public void setRecommendAmount(String recommendAmount) {
            RecommendAmount = recommendAmount;
        }

        /**
         * Named isSelect and setSelect, so tools that follow JavaBeans naming see a boolean
         * property called select rather than isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getServicePackId() {
            return ServicePackId;
        }

        public void setServicePackId(int ServicePackId) {
            this.ServicePackId = ServicePackId;
        }

        public String getServicePackName() {
            return ServicePackName;
        }

        public void setServicePackName(String ServicePackName) {
            this.ServicePackName = ServicePackName;
        }

        public String getServicePackTitle() {
            return ServicePackTitle;
        }

        public void setServicePackTitle(String ServicePackTitle) {
            this.ServicePackTitle = ServicePackTitle;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getMasterPicture() {
            return MasterPicture;
        }

        public void setMasterPicture(String MasterPicture) {
            this.MasterPicture = MasterPicture;
        }

        public String getMasterPictureThumb() {
            return MasterPictureThumb;
        }

        public void setMasterPictureThumb(String MasterPictureThumb) {
            this.MasterPictureThumb = MasterPictureThumb;
        }

        public int getAgeStart() {
            return AgeStart;
        }

        public void setAgeStart(int AgeStart) {
            this.AgeStart = AgeStart;
        }

        public int getAgeEnd() {
            return AgeEnd;
        }

        public void setAgeEnd(int AgeEnd) {
            this.AgeEnd = AgeEnd;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String DiseaseName) {
            this.DiseaseName = DiseaseName;
        }

        public int getFieldType() {
            return FieldType;
        }

        public void setFieldType(int FieldType) {
            this.FieldType = FieldType;
        }

        public String getFitPeople() {
            return FitPeople;
        }

        public void setFitPeople(String FitPeople) {
            this.FitPeople = FitPeople;
        }

        public int getCreateId() {
            return CreateId;
        }

        public void setCreateId(int CreateId) {
            this.CreateId = CreateId;
        }

        public int getDrId() {
            return DrId;
        }

        public void setDrId(int DrId) {
            this.DrId = DrId;
        }

        public String getDrName() {
            return DrName;
        }

        public void setDrName(String DrName) {
            this.DrName = DrName;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public int getOrgId() {
            return OrgId;
        }

        public void setOrgId(int OrgId) {
            this.OrgId = OrgId;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getOrgPath() {
            return OrgPath;
        }

        public void setOrgPath(String OrgPath) {
            this.OrgPath = OrgPath;
        }

        public double getDeposit() {
            return Deposit;
        }

        public void setDeposit(double Deposit) {
            this.Deposit = Deposit;
        }

        public int getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(int isChecked) {
            IsChecked = isChecked;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this record; it
         * is null until setDiseaseNames is called.
         */
        public List<String> getDiseaseNames() {
            return DiseaseNames;
        }

        public void setDiseaseNames(List<String> diseaseNames) {
            DiseaseNames = diseaseNames;
        }
    }
}
