/*
 * Models a paged result of display records: a total count and a list of records, each describing
 * one organisation entry with ids, names, image paths, home-page settings, ordering and
 * timestamps. Everything is a plain field with a pass-through getter and setter, and nothing is
 * derived. The count is not taken from the list, and the Full image fields are not built from
 * their short counterparts. The nested record type is Serializable along with the outer class.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class ZhuanbingzhuankeEntity<T> implements Serializable {

    /**
     * Independent of ReturnData. A total of 25 with a list of 10 is representable, and nothing
     * here reconciles them.
     */
    private int Total;
    /**
     * Null until set; the getter and setter pass the same list reference.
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

    public static class ReturnDataBean implements Serializable {

        /**
         * Stored independently of OrgAppIndexImg, so setting one never updates the other. The same
         * holds for the other three Img and ImgFull pairs.
         */
        private String OrgAppIndexImgFull;
        private String OrgAppIndexImg;
        private int SpecialDiseaseId;
        private String SpecialDiseaseName;
        private int OrgId;
        private String OrgName;
        private String OrgPath;
        private String DisplayImg;
        /**
         * HomePageType and HomePageBackgroundType are plain ints with no range check. No code here
         * picks between the image, color or URL fields based on them.
         */
        private int HomePageType;
        private String HomePageImg;
        private int HomePageBackgroundType;
        /**
         * Typed as Object, so it can hold any value, and callers must check its runtime type
         * before using it as a specific kind.
         */
        private Object BackgroundColor;
        private String BackgroundImg;
        private String HomePageUrl;
        /**
         * A plain int; nothing here sorts the list by it or checks for duplicates between records.
         */
        private int DisplayOrderNo;
        /**
         * Also typed as Object. It is null until set, and the getter returns it untyped.
         */
        private Object Remark;
        /**
         * An int rather than a boolean, so any integer is accepted; the code gives no meaning to
         * particular values.
         */
        private int Invalid;
        /**
         * UpdateTime and CreateTime are kept as text, not parsed into date objects, so ordering or
         * comparing them needs parsing by the caller. A null value stays null.
         */
        private String UpdateTime;
        private String CreateTime;
        private String DisplayImgFull;
        private String HomePageImgFull;
        private String BackgroundImgFull;

        public String getOrgAppIndexImgFull() {
            return OrgAppIndexImgFull;
        }

        public void setOrgAppIndexImgFull(String OrgAppIndexImgFull) {
            this.OrgAppIndexImgFull = OrgAppIndexImgFull;
        }

        public String getOrgAppIndexImg() {
            return OrgAppIndexImg;
        }

        public void setOrgAppIndexImg(String OrgAppIndexImg) {
            this.OrgAppIndexImg = OrgAppIndexImg;
        }

        public int getSpecialDiseaseId() {
            return SpecialDiseaseId;
        }

        public void setSpecialDiseaseId(int SpecialDiseaseId) {
            this.SpecialDiseaseId = SpecialDiseaseId;
        }

        public String getSpecialDiseaseName() {
            return SpecialDiseaseName;
        }

        public void setSpecialDiseaseName(String SpecialDiseaseName) {
            this.SpecialDiseaseName = SpecialDiseaseName;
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

        public String getDisplayImg() {
            return DisplayImg;
        }

        public void setDisplayImg(String DisplayImg) {
            this.DisplayImg = DisplayImg;
        }

        public int getHomePageType() {
            return HomePageType;
        }

        public void setHomePageType(int HomePageType) {
            this.HomePageType = HomePageType;
        }

        public String getHomePageImg() {
            return HomePageImg;
        }

        public void setHomePageImg(String HomePageImg) {
            this.HomePageImg = HomePageImg;
        }

        public int getHomePageBackgroundType() {
            return HomePageBackgroundType;
        }

        public void setHomePageBackgroundType(int HomePageBackgroundType) {
            this.HomePageBackgroundType = HomePageBackgroundType;
        }

        public Object getBackgroundColor() {
            return BackgroundColor;
        }

        public void setBackgroundColor(Object BackgroundColor) {
            this.BackgroundColor = BackgroundColor;
        }

        public String getBackgroundImg() {
            return BackgroundImg;
        }

        public void setBackgroundImg(String BackgroundImg) {
            this.BackgroundImg = BackgroundImg;
        }

        public String getHomePageUrl() {
            return HomePageUrl;
        }

        public void setHomePageUrl(String HomePageUrl) {
            this.HomePageUrl = HomePageUrl;
        }

        public int getDisplayOrderNo() {
            return DisplayOrderNo;
        }

        public void setDisplayOrderNo(int DisplayOrderNo) {
            this.DisplayOrderNo = DisplayOrderNo;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getInvalid() {
            return Invalid;
        }

        public void setInvalid(int Invalid) {
            this.Invalid = Invalid;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getDisplayImgFull() {
            return DisplayImgFull;
        }

        public void setDisplayImgFull(String DisplayImgFull) {
            this.DisplayImgFull = DisplayImgFull;
        }

        public String getHomePageImgFull() {
            return HomePageImgFull;
        }

        public void setHomePageImgFull(String HomePageImgFull) {
            this.HomePageImgFull = HomePageImgFull;
        }

        public String getBackgroundImgFull() {
            return BackgroundImgFull;
        }

        public void setBackgroundImgFull(String BackgroundImgFull) {
            this.BackgroundImgFull = BackgroundImgFull;
        }
    }
}
