/*
 * Holds a registration record with company and doctor ids, licence and contact fields, a province,
 * city and area location kept as id and name pairs, and a list of attached image records. Every
 * accessor simply reads or writes one field, and neither this class nor its image bean implements
 * Serializable.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class RenzhengInfoEntity {

    /**
     * ClinicAccreditationId is a String here but an int in each image bean, so matching images to
     * this record means converting one side, for example with Integer.parseInt on this value.
     */
    private String ClinicAccreditationId;
    private int RelCompanyId;
    private int RelDrId;
    private String CompanyName;
    private String PracticeLicenseNumber;
    private String LinkMan;
    private String Mobile;
    /**
     * ProvinceId, CityId and AreaId are Strings, unlike the int ids above, so they stay null when
     * absent and need parsing for numeric use.
     */
    private String ProvinceId;
    private String ProvinceName;
    private String CityId;
    private String CityName;
    private String AreaId;
    private String AreaName;
    private String Address;
    private String CredNo;
    /**
     * RegType is a primitive int, so an unset value reads as 0.
     */
    private int RegType;
    /**
     * Null until set; the getter returns this same list, so edits made through it change this
     * record.
     */
    private List<ClinicAccreditationImgsBean> ClinicAccreditationImgs;

    public String getClinicAccreditationId() {
        return ClinicAccreditationId;
    }

    public void setClinicAccreditationId(String ClinicAccreditationId) {
        this.ClinicAccreditationId = ClinicAccreditationId;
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

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getPracticeLicenseNumber() {
        return PracticeLicenseNumber;
    }

    public void setPracticeLicenseNumber(String PracticeLicenseNumber) {
        this.PracticeLicenseNumber = PracticeLicenseNumber;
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

    public String getCredNo() {
        return CredNo;
    }

    public void setCredNo(String CredNo) {
        this.CredNo = CredNo;
    }

    public int getRegType() {
        return RegType;
    }

    public void setRegType(int RegType) {
        this.RegType = RegType;
    }

    public List<ClinicAccreditationImgsBean> getClinicAccreditationImgs() {
        return ClinicAccreditationImgs;
    }

    public void setClinicAccreditationImgs(List<ClinicAccreditationImgsBean> ClinicAccreditationImgs) {
        this.ClinicAccreditationImgs = ClinicAccreditationImgs;
    }

    /**
     * One attached image record with its own id, the id of its parent record and a picture path.
     */
    public static class ClinicAccreditationImgsBean {

        private int ClinicAccreditationImgId;
        private int ClinicAccreditationId;
        private String PicturePath;
        /**
         * ImgType, OrderNo and Invalid are ints that default to 0; nothing in this bean sorts by
         * OrderNo or filters on Invalid.
         */
        private int ImgType;
        private int OrderNo;
        private String Remark;
        private int Invalid;
        /**
         * UpdateTime and CreateTime are kept as raw Strings; no date parsing or format check
         * happens here.
         */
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
