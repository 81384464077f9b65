/*
 * Holds a total count and a list of organization records as plain serializable data. Each record
 * carries scalar details, one nested QR code record, a list of image entries each holding a path
 * string, and a list of outpatient department records. Nothing here validates, derives or links
 * values: every getter returns what was last stored in its field, or 0 or null if nothing was. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields makes earlier serialized copies fail to load.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 自营医院实体类
 */
public class ZiyingHosPiticaEntity<T> implements Serializable {

    /**
     * Total is kept apart from ReturnData and is never computed from its size. A value of 12 with
     * a list of 5 entries is stored as is, so code that pages or counts must not assume the two
     * match.
     */
    private int Total;

    /**
     * Null until set. The setter keeps the caller's list reference and the getter hands that same
     * reference back, so adding to the returned list changes this entity as well.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        // The parameter has the field's exact name, so this. is required; without it the value
        // would be assigned back to the parameter and the field would stay unchanged.
        this.Total = Total;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * Static, so it can be created without an outer entity instance, and each element of
     * ReturnData is one of these. Its OrgId is separate from the OrgId in the nested QR code and
     * department records, and nothing here checks that they agree.
     */
    public static class ReturnDataBean implements Serializable {
        private int OrgId;
        private String OrgName;
        private String OrgCode;
        private int ParentOrgId;
        private String OrgPath;
        /**
         * OrgType, ActivityLevel, ClinicType and IsAttentOrg are plain ints with no range check.
         * An unset one reads as 0, which cannot be told apart from a supplied 0.
         */
        private int OrgType;
        private String OrdAddress;
        private String PicturePath;
        private String CodeAddress;
        private String ShareAddress;
        private String Mobiles;
        private int ActivityLevel;
        private int ClinicType;
        private String ServiceTime;
        private String OrgDes;
        /**
         * A field may be named Abstract because Java keywords are case sensitive; only lowercase
         * abstract is reserved.
         */
        private String Abstract;
        private int IsAttentOrg;
        /**
         * A single nested object rather than a list. It stays null when absent, so callers must
         * null-check it before reading its members.
         */
        private OrgQRCodeBean OrgQRCode;
        private List<OrgImgsBean> OrgImgs;
        /**
         * Like OrgImgs, this list is shared by reference with whoever set it. Null and empty are
         * distinct states, and readers must handle both.
         */
        private List<OrgOutpatientDepartsBean> OrgOutpatientDeparts;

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

        public OrgQRCodeBean getOrgQRCode() {
            return OrgQRCode;
        }

        public void setOrgQRCode(OrgQRCodeBean OrgQRCode) {
            this.OrgQRCode = OrgQRCode;
        }

        public List<OrgImgsBean> getOrgImgs() {
            return OrgImgs;
        }

        public void setOrgImgs(List<OrgImgsBean> OrgImgs) {
            this.OrgImgs = OrgImgs;
        }

        public List<OrgOutpatientDepartsBean> getOrgOutpatientDeparts() {
            return OrgOutpatientDeparts;
        }

        public void setOrgOutpatientDeparts(List<OrgOutpatientDepartsBean> OrgOutpatientDeparts) {
            this.OrgOutpatientDeparts = OrgOutpatientDeparts;
        }



        /**
         * Must stay Serializable. Serializing a ReturnDataBean whose OrgQRCode is non-null writes
         * this object too, and a nested type without the interface would make that fail with
         * NotSerializableException.
         */
        public static class OrgQRCodeBean implements Serializable {
            private int OrgQRCodeId;
            private int OrgId;
            private int WxRelOrgId;
            private String QRCodePath;
            private String QRCodeUrl;
            /**
             * An int flag whose allowed values are not checked here; 0 is also what it reads when
             * never set.
             */
            private int Invalid;
            /**
             * Timestamps are held as plain strings and never parsed, so their format is whatever
             * the source supplied, and comparing or sorting them needs a parse step elsewhere.
             */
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
         * Wraps a single ImgPath string. Each OrgImgs element contributes one path, so a list of
         * three beans yields three paths when read in list order.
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

        /**
         * Department record. Unlike the other types, its setters take parameters with a lowercase
         * first letter and assign without this. That works only because the case differs from the
         * field name.
         */
        public static class OrgOutpatientDepartsBean implements Serializable {

            private int OrgOutpatientDepartId;
            private String OrgOutpatientDepartName;
            private int OrgId;
            private String OrgName;
            private String OrgPath;
            private String ImgPicture;
            private String BannerPicture;
            private String Abstract;
            private String Description;
            /**
             * DisplayOrder is stored, not applied. The OrgOutpatientDeparts list keeps whatever
             * order it was given, so sorting by this value is up to the reader.
             */
            private int DisplayOrder;
            private String Remark;
            private int Invalid;
            private String CreateTime;
            private String UpdateTime;

            public int getOrgOutpatientDepartId() {
                return OrgOutpatientDepartId;
            }

            /**
             * If the parameter were renamed to OrgOutpatientDepartId, this bare assignment would
             * write the parameter to itself and leave the field unchanged.
             */
            public void setOrgOutpatientDepartId(int orgOutpatientDepartId) {
                OrgOutpatientDepartId = orgOutpatientDepartId;
            }

            public String getOrgOutpatientDepartName() {
                return OrgOutpatientDepartName;
            }

            public void setOrgOutpatientDepartName(String orgOutpatientDepartName) {
                OrgOutpatientDepartName = orgOutpatientDepartName;
            }

            public int getOrgId() {
                return OrgId;
            }

            public void setOrgId(int orgId) {
                OrgId = orgId;
            }

            public String getOrgName() {
                return OrgName;
            }

            public void setOrgName(String orgName) {
                OrgName = orgName;
            }

            public String getOrgPath() {
                return OrgPath;
            }

            public void setOrgPath(String orgPath) {
                OrgPath = orgPath;
            }

            public String getImgPicture() {
                return ImgPicture;
            }

            public void setImgPicture(String imgPicture) {
                ImgPicture = imgPicture;
            }

            public String getBannerPicture() {
                return BannerPicture;
            }

            public void setBannerPicture(String bannerPicture) {
                BannerPicture = bannerPicture;
            }

            public String getAbstract() {
                return Abstract;
            }

            /**
             * The parameter cannot be named abstract, a reserved word, so it is called anAbstract;
             * the assignment still targets the field Abstract.
             */
            public void setAbstract(String anAbstract) {
                Abstract = anAbstract;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                DisplayOrder = displayOrder;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public int getInvalid() {
                return Invalid;
            }

            public void setInvalid(int invalid) {
                Invalid = invalid;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }
        }
    }
}
