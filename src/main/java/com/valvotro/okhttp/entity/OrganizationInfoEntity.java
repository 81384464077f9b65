/*
 * Holds one organization's profile as plain mutable state: scalar fields, three Object-typed
 * slots, one nested QR-code record and a list of image records. Each field has a matching getter
 * and setter, with no validation or derived values. The outer class and both nested static classes
 * implement Serializable, so a whole instance, nested parts included, can be written and read by
 * Java serialization. No constructor is declared, so instances start from the implicit no-argument
 * constructor, with int fields at 0 and reference fields null until a setter fills them.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class OrganizationInfoEntity implements Serializable {

    /**
     * Identifiers and coded values here are primitive ints, so an absent value reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int OrgId;
    private String OrgName;
    private String OrgCode;
    private int ParentOrgId;
    private String OrgPath;
    private int OrgType;
    private String OrdAddress;
    private String PicturePath;
    private String CodeAddress;
    private String ShareAddress;
    /**
     * Mobiles is held as one String, not a collection; no code here splits or validates it.
     */
    private String Mobiles;
    private int ActivityLevel;
    private int ClinicType;
    private String ServiceTime;
    /**
     * BaseBonus and PlatformRation are Strings, not numeric types, so any arithmetic needs the
     * caller to parse them and to handle null or malformed text.
     */
    private String BaseBonus;
    private String PlatformRation;
    private int DoctorScope;
    private int IsOpenVisit;
    private String OrgDes;
    private String Abstract;
    private int IsAttentOrg;
    private int DoctorNum;
    private int HospitalLevel;
    /**
     * These three fields are typed Object and accept any value. For the entity to serialize,
     * whatever is stored in them must itself be Serializable or null; otherwise writing the entity
     * throws NotSerializableException.
     */
    private Object HospitalLevelName;
    private Object OrgDisplayDoctors;
    private Object OrgCardInfos;
    /**
     * The nested record is held by reference and getOrgQRCode returns that same instance, so
     * changes made through it show up in this entity.
     */
    private OrgQRCodeBean OrgQRCode;
    /**
     * List itself is not Serializable, so the concrete list stored here must be (ArrayList is, for
     * example) for the entity to serialize. The field stays null until set.
     */
    private List<OrgImgsBean> OrgImgs;

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int OrgId) {
        // The parameter shadows the field of the same name, so the this. qualifier is what makes
        // the write land on the field. The same holds for every setter in this class and in its
        // nested classes.
        this.OrgId = OrgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String OrgCode) {
        this.OrgCode = OrgCode;
    }

    public int getParentOrgId() {
        return ParentOrgId;
    }

    public void setParentOrgId(int ParentOrgId) {
        this.ParentOrgId = ParentOrgId;
    }

    public String getOrgPath() {
        return OrgPath;
    }

    public void setOrgPath(String OrgPath) {
        this.OrgPath = OrgPath;
    }

    public int getOrgType() {
        return OrgType;
    }

    public void setOrgType(int OrgType) {
        this.OrgType = OrgType;
    }

    public String getOrdAddress() {
        return OrdAddress;
    }

    public void setOrdAddress(String OrdAddress) {
        this.OrdAddress = OrdAddress;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String PicturePath) {
        this.PicturePath = PicturePath;
    }

    public String getCodeAddress() {
        return CodeAddress;
    }

    public void setCodeAddress(String CodeAddress) {
        this.CodeAddress = CodeAddress;
    }

    public String getShareAddress() {
        return ShareAddress;
    }

    public void setShareAddress(String ShareAddress) {
        this.ShareAddress = ShareAddress;
    }

    public String getMobiles() {
        return Mobiles;
    }

    public void setMobiles(String Mobiles) {
        this.Mobiles = Mobiles;
    }

    public int getActivityLevel() {
        return ActivityLevel;
    }

    public void setActivityLevel(int ActivityLevel) {
        this.ActivityLevel = ActivityLevel;
    }

    public int getClinicType() {
        return ClinicType;
    }

    public void setClinicType(int ClinicType) {
        this.ClinicType = ClinicType;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String ServiceTime) {
        this.ServiceTime = ServiceTime;
    }

    public String getBaseBonus() {
        return BaseBonus;
    }

    public void setBaseBonus(String BaseBonus) {
        this.BaseBonus = BaseBonus;
    }

    public String getPlatformRation() {
        return PlatformRation;
    }

    public void setPlatformRation(String PlatformRation) {
        this.PlatformRation = PlatformRation;
    }

    public int getDoctorScope() {
        return DoctorScope;
    }

    public void setDoctorScope(int DoctorScope) {
        this.DoctorScope = DoctorScope;
    }

    public int getIsOpenVisit() {
        return IsOpenVisit;
    }

    public void setIsOpenVisit(int IsOpenVisit) {
        this.IsOpenVisit = IsOpenVisit;
    }

    public String getOrgDes() {
        return OrgDes;
    }

    public void setOrgDes(String OrgDes) {
        this.OrgDes = OrgDes;
    }

    public String getAbstract() {
        return Abstract;
    }

    public void setAbstract(String Abstract) {
        this.Abstract = Abstract;
    }

    public int getIsAttentOrg() {
        return IsAttentOrg;
    }

    public void setIsAttentOrg(int IsAttentOrg) {
        this.IsAttentOrg = IsAttentOrg;
    }

    public int getDoctorNum() {
        return DoctorNum;
    }

    public void setDoctorNum(int DoctorNum) {
        this.DoctorNum = DoctorNum;
    }

    public int getHospitalLevel() {
        return HospitalLevel;
    }

    public void setHospitalLevel(int HospitalLevel) {
        this.HospitalLevel = HospitalLevel;
    }

    public Object getHospitalLevelName() {
        return HospitalLevelName;
    }

    public void setHospitalLevelName(Object HospitalLevelName) {
        this.HospitalLevelName = HospitalLevelName;
    }

    public Object getOrgDisplayDoctors() {
        return OrgDisplayDoctors;
    }

    public void setOrgDisplayDoctors(Object OrgDisplayDoctors) {
        this.OrgDisplayDoctors = OrgDisplayDoctors;
    }

    public Object getOrgCardInfos() {
        return OrgCardInfos;
    }

    public void setOrgCardInfos(Object OrgCardInfos) {
        this.OrgCardInfos = OrgCardInfos;
    }

    public OrgQRCodeBean getOrgQRCode() {
        return OrgQRCode;
    }

    public void setOrgQRCode(OrgQRCodeBean OrgQRCode) {
        this.OrgQRCode = OrgQRCode;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove elements change
     * this entity's contents.
     */
    public List<OrgImgsBean> getOrgImgs() {
        return OrgImgs;
    }

    public void setOrgImgs(List<OrgImgsBean> OrgImgs) {
        this.OrgImgs = OrgImgs;
    }

    /**
     * Static nested, so it holds no reference to an enclosing OrganizationInfoEntity and can be
     * created on its own. It carries its own OrgId field, and no code here keeps that equal to the
     * outer OrgId.
     */
    public static class OrgQRCodeBean implements Serializable {

        private int OrgQRCodeId;
        private int OrgId;
        private int WxRelOrgId;
        private String QRCodePath;
        private String QRCodeUrl;
        /**
         * Invalid is an int with no meaning defined in this class; CreateTime and UpdateTime are
         * Strings stored without parsing.
         */
        private int Invalid;
        private String CreateTime;
        private String UpdateTime;

        public int getOrgQRCodeId() {
            return OrgQRCodeId;
        }

        public void setOrgQRCodeId(int OrgQRCodeId) {
            this.OrgQRCodeId = OrgQRCodeId;
        }

        public int getOrgId() {
            return OrgId;
        }

        public void setOrgId(int OrgId) {
            this.OrgId = OrgId;
        }

        public int getWxRelOrgId() {
            return WxRelOrgId;
        }

        public void setWxRelOrgId(int WxRelOrgId) {
            this.WxRelOrgId = WxRelOrgId;
        }

        public String getQRCodePath() {
            return QRCodePath;
        }

        public void setQRCodePath(String QRCodePath) {
            this.QRCodePath = QRCodePath;
        }

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }

        public void setQRCodeUrl(String QRCodeUrl) {
            this.QRCodeUrl = QRCodeUrl;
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

    /**
     * Each element of OrgImgs is one of these, carrying a single path String. It must stay
     * Serializable because serializing the outer entity writes every element of the list.
     */
    public static class OrgImgsBean implements Serializable {

        private String ImgPath;

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }
    }

}
