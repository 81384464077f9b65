/*
 * Bundles a clinic accreditation record with the list of images attached to it, using two
 * Serializable static nested beans held by one Serializable wrapper. The wrapper only stores and
 * returns references. The accreditation bean carries company, licence, contact, region, audit and
 * sales fields, and each image bean carries a path, type, order number and its own accreditation
 * id. No method computes, validates or cross-checks anything, so a reader gets back exactly what
 * was stored, with unset ints at 0 and unset references null.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used. No serialVersionUID is
 * declared either, so changing the fields of any of these classes changes that class's computed
 * stream identifier, and bytes serialized earlier can no longer be read.
 */
public class RegisterEntity implements Serializable {

    /**
     * Held by reference; getClinicAccreditation returns the same object, so edits made through the
     * getter change this wrapper's record.
     */
    private ClinicAccreditationBean ClinicAccreditation;
    /**
     * Null until set. List itself is not Serializable, so the stored list's concrete class must be
     * for the wrapper to serialize. The getter hands back this same list, not a copy.
     */
    private List<ClinicAccreditationImgsBean> ClinicAccreditationImgs;

    public ClinicAccreditationBean getClinicAccreditation() {
        return ClinicAccreditation;
    }

    public void setClinicAccreditation(ClinicAccreditationBean ClinicAccreditation) {
        this.ClinicAccreditation = ClinicAccreditation;
    }

    public List<ClinicAccreditationImgsBean> getClinicAccreditationImgs() {
        return ClinicAccreditationImgs;
    }

    public void setClinicAccreditationImgs(List<ClinicAccreditationImgsBean> ClinicAccreditationImgs) {
        this.ClinicAccreditationImgs = ClinicAccreditationImgs;
    }

    /**
     * Static nested, so it needs no enclosing RegisterEntity instance and can be built and
     * serialized on its own.
     */
    public static class ClinicAccreditationBean implements Serializable {

        private int ClinicAccreditationId;
        private String CompanyName;
        private int OrgId;
        private String OrgName;
        /**
         * The licence number and effective date are plain Strings. No format or date parsing
         * happens here, so an unparseable date is only noticed by whoever reads it.
         */
        private String PracticeLicenseNumber;
        private String PracticeLicenseEffectiveDate;
        private String LinkMan;
        private String Mobile;
        /**
         * OrgId is an int, while ProvinceId, CityId and AreaId are Strings. Each region id sits
         * beside its name, and nothing here keeps the pair consistent.
         */
        private String ProvinceId;
        private String ProvinceName;
        private String CityId;
        private String CityName;
        private String AreaId;
        private String AreaName;
        private String Address;
        private String Email;
        private String CredNo;
        /**
         * AuditStatus, AuditTime, AuditDrId and RejectReason are independent fields; nothing here
         * ties a RejectReason to any particular AuditStatus value.
         */
        private int AuditStatus;
        private String AuditTime;
        private int AuditDrId;
        private int Invalid;
        /**
         * RelCompanyId, RelDrId and SalesManId are ints, so an absent relation reads as 0 and
         * cannot be told apart from an id of 0.
         */
        private int RelCompanyId;
        private int RelDrId;
        /**
         * Timestamps are raw Strings, stored exactly as passed to the setter, so comparing or
         * ordering them needs parsing by the caller.
         */
        private String UpdateTime;
        private String CreateTime;
        private String RejectReason;
        private int SalesManId;
        private String SalesManName;
        /**
         * RegType is an int whose permitted values are not defined in this class.
         */
        private int RegType;

        public int getClinicAccreditationId() {
            return ClinicAccreditationId;
        }

        public void setClinicAccreditationId(int ClinicAccreditationId) {
            this.ClinicAccreditationId = ClinicAccreditationId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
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

        public String getPracticeLicenseNumber() {
            return PracticeLicenseNumber;
        }

        public void setPracticeLicenseNumber(String PracticeLicenseNumber) {
            this.PracticeLicenseNumber = PracticeLicenseNumber;
        }

        public String getPracticeLicenseEffectiveDate() {
            return PracticeLicenseEffectiveDate;
        }

        public void setPracticeLicenseEffectiveDate(String PracticeLicenseEffectiveDate) {
            this.PracticeLicenseEffectiveDate = PracticeLicenseEffectiveDate;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getCredNo() {
            return CredNo;
        }

        public void setCredNo(String CredNo) {
            this.CredNo = CredNo;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public String getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public int getAuditDrId() {
            return AuditDrId;
        }

        public void setAuditDrId(int AuditDrId) {
            this.AuditDrId = AuditDrId;
        }

        public int getInvalid() {
            return Invalid;
        }

        public void setInvalid(int Invalid) {
            this.Invalid = Invalid;
        }

        public int getRelCompanyId() {
            return RelCompanyId;
        }

        public void setRelCompanyId(int RelCompanyId) {
            this.RelCompanyId = RelCompanyId;
        }

        public int getRelDrId() {
            return RelDrId;
        }

        public void setRelDrId(int RelDrId) {
            this.RelDrId = RelDrId;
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

        public String getRejectReason() {
            return RejectReason;
        }

        public void setRejectReason(String RejectReason) {
            this.RejectReason = RejectReason;
        }

        public int getSalesManId() {
            return SalesManId;
        }

        public void setSalesManId(int SalesManId) {
            this.SalesManId = SalesManId;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public int getRegType() {
            return RegType;
        }

        public void setRegType(int RegType) {
            this.RegType = RegType;
        }
    }

    /**
     * Describes one image of the accreditation. Instances live in the wrapper's
     * ClinicAccreditationImgs list, so this class must remain Serializable for the wrapper to
     * serialize.
     */
    public static class ClinicAccreditationImgsBean implements Serializable {

        /**
         * This is the image's own copy of the accreditation id. It has no link to
         * ClinicAccreditationBean, so nothing keeps the two equal.
         */
        private int ClinicAccreditationId;
        private String PicturePath;
        private int ImgType;
        /**
         * OrderNo is only stored; neither this class nor the wrapper sorts the list by it, so the
         * list order is whatever was set.
         */
        private int OrderNo;
        private String Remark;
        private int ClinicAccreditationImgId;
        private int Invalid;
        private String UpdateTime;
        private String CreateTime;

        public int getClinicAccreditationImgId() {
            return ClinicAccreditationImgId;
        }

        public void setClinicAccreditationImgId(int ClinicAccreditationImgId) {
            this.ClinicAccreditationImgId = ClinicAccreditationImgId;
        }

        public int getClinicAccreditationId() {
            return ClinicAccreditationId;
        }

        public void setClinicAccreditationId(int ClinicAccreditationId) {
            this.ClinicAccreditationId = ClinicAccreditationId;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public int getImgType() {
            return ImgType;
        }

        public void setImgType(int ImgType) {
            this.ImgType = ImgType;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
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
    }
}
