/*
 * Holds one page of records as plain getters and setters: a TotalCount plus a list of DataBean
 * items, each with its own nested picture, applet-code and organization beans. The classes only
 * store and return values; nothing is validated, copied or derived. A caller therefore reads back
 * exactly what was last set, or the Java default when nothing was set (0 for int and double, null
 * for strings, lists and beans). TotalCount and Data are separate fields, and no code here keeps
 * them in step.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class AdviceGoodEntity {

    /**
     * Stored independently of Data: a count of 20 with a three-element list is accepted, so it
     * need not equal Data.size().
     */
    private int TotalCount;
    /**
     * Null until setData is called, so a caller that loops over getData() must check for null
     * first.
     */
    private List<DataBean> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * entity.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One item: int identifiers, descriptive strings, double prices, int stock counts, and three
     * nested beans that stay null unless set.
     */
    public static class DataBean {

        /**
         * The int identifiers read as 0 when never set, which cannot be told apart from a real id
         * of 0.
         */
        private int ActivityMedId;
        private int ActivityId;
        /**
         * Numeric code stored as given; no constants or checks here limit its values.
         */
        private int ActivityType;
        private int MedicationId;
        private String Code;
        private String Name;
        private String Brand;
        private String Specification;
        private String Manufacturer;
        private String LicenseNumber;
        private String BarCode;
        /**
         * Price and the settlement and activity amounts are doubles, so binary rounding applies:
         * 0.1 + 0.2 evaluates to 0.30000000000000004. Any rounding for display or comparison is up
         * to the caller.
         */
        private double Price;
        private PicturePathBean PicturePath;
        /**
         * SettlementMethod and SettlementType are raw int codes, and SettlementValue and
         * SettlementAmountPer are raw doubles. Nothing here combines them or computes
         * ActivityPrice from Price.
         */
        private int SettlementMethod;
        private int SettlementType;
        private double SettlementValue;
        private double SettlementAmountPer;
        private double ActivityPrice;
        /**
         * TotalStock, LimitQty and RemainedStock are independent ints; nothing here enforces that
         * RemainedStock stays at or below TotalStock, or checks LimitQty against either.
         */
        private int TotalStock;
        private int LimitQty;
        private int RemainedStock;
        /**
         * Nested bean that is null until set, so chained calls such as
         * getAppletCodeParameter().getPage() need a null check.
         */
        private AppletCodeParameterBean AppletCodeParameter;
        /**
         * Null until set; the organization's own PicturePath lives inside this bean, separate from
         * the item's PicturePath above.
         */
        private OrganizationInfoBean OrganizationInfo;

        public int getActivityMedId() {
            return ActivityMedId;
        }

        public void setActivityMedId(int ActivityMedId) {
            this.ActivityMedId = ActivityMedId;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int MedicationId) {
            this.MedicationId = MedicationId;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String Manufacturer) {
            this.Manufacturer = Manufacturer;
        }

        public String getLicenseNumber() {
            return LicenseNumber;
        }

        public void setLicenseNumber(String LicenseNumber) {
            this.LicenseNumber = LicenseNumber;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String BarCode) {
            this.BarCode = BarCode;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public PicturePathBean getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(PicturePathBean PicturePath) {
            this.PicturePath = PicturePath;
        }

        public int getSettlementMethod() {
            return SettlementMethod;
        }

        public void setSettlementMethod(int SettlementMethod) {
            this.SettlementMethod = SettlementMethod;
        }

        public int getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(int SettlementType) {
            this.SettlementType = SettlementType;
        }

        public double getSettlementValue() {
            return SettlementValue;
        }

        public void setSettlementValue(double SettlementValue) {
            this.SettlementValue = SettlementValue;
        }

        public double getSettlementAmountPer() {
            return SettlementAmountPer;
        }

        public void setSettlementAmountPer(double SettlementAmountPer) {
            this.SettlementAmountPer = SettlementAmountPer;
        }

        public double getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(double ActivityPrice) {
            this.ActivityPrice = ActivityPrice;
        }

        public int getTotalStock() {
            return TotalStock;
        }

        public void setTotalStock(int TotalStock) {
            this.TotalStock = TotalStock;
        }

        public int getLimitQty() {
            return LimitQty;
        }

        public void setLimitQty(int LimitQty) {
            this.LimitQty = LimitQty;
        }

        public int getRemainedStock() {
            return RemainedStock;
        }

        public void setRemainedStock(int RemainedStock) {
            this.RemainedStock = RemainedStock;
        }

        public AppletCodeParameterBean getAppletCodeParameter() {
            return AppletCodeParameter;
        }

        public void setAppletCodeParameter(AppletCodeParameterBean AppletCodeParameter) {
            this.AppletCodeParameter = AppletCodeParameter;
        }

        public OrganizationInfoBean getOrganizationInfo() {
            return OrganizationInfo;
        }

        public void setOrganizationInfo(OrganizationInfoBean OrganizationInfo) {
            this.OrganizationInfo = OrganizationInfo;
        }

        /**
         * Two URL strings kept side by side; neither is derived from or checked against the other.
         */
        public static class PicturePathBean {

            private String ShowUrl;
            private String SaveUrl;

            public String getShowUrl() {
                return ShowUrl;
            }

            public void setShowUrl(String ShowUrl) {
                this.ShowUrl = ShowUrl;
            }

            public String getSaveUrl() {
                return SaveUrl;
            }

            public void setSaveUrl(String SaveUrl) {
                this.SaveUrl = SaveUrl;
            }
        }

        /**
         * Holds Page and Scene strings plus two int codes, Applet and Type, each stored as given
         * with no checks.
         */
        public static class AppletCodeParameterBean {

            private String Page;
            private String Scene;
            private int Applet;
            private int Type;

            public String getPage() {
                return Page;
            }

            public void setPage(String Page) {
                this.Page = Page;
            }

            public String getScene() {
                return Scene;
            }

            public void setScene(String Scene) {
                this.Scene = Scene;
            }

            public int getApplet() {
                return Applet;
            }

            public void setApplet(int Applet) {
                this.Applet = Applet;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }

        /**
         * Organization details attached to one item, with ids and type as ints, text fields as
         * strings, and its own picture bean.
         */
        public static class OrganizationInfoBean {
            private int OrgId;
            private String OrgName;
            private String OrgPath;
            private int OrgType;
            /**
             * The field and its accessors are spelled OrdAddress. Renaming any of them changes the
             * name that a field- or getter-based mapper would use.
             */
            private String OrdAddress;
            private String Mobiles;
            /**
             * Typed Object, so it accepts a value of any type. A caller must check the runtime
             * type of getServiceTime() before casting it.
             */
            private Object ServiceTime;
            /**
             * Uses PicturePathBeanX, not DataBean.PicturePathBean. The two have the same fields
             * but are distinct classes, so neither can be assigned where the other is expected.
             */
            private PicturePathBeanX PicturePath;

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

            public String getMobiles() {
                return Mobiles;
            }

            public void setMobiles(String Mobiles) {
                this.Mobiles = Mobiles;
            }

            public Object getServiceTime() {
                return ServiceTime;
            }

            public void setServiceTime(Object ServiceTime) {
                this.ServiceTime = ServiceTime;
            }

            public PicturePathBeanX getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(PicturePathBeanX PicturePath) {
                this.PicturePath = PicturePath;
            }

            /**
             * Same ShowUrl and SaveUrl pair as PicturePathBean, declared as a separate nested type
             * of OrganizationInfoBean.
             */
            public static class PicturePathBeanX {

                private String ShowUrl;
                private String SaveUrl;

                public String getShowUrl() {
                    return ShowUrl;
                }

                public void setShowUrl(String ShowUrl) {
                    this.ShowUrl = ShowUrl;
                }

                public String getSaveUrl() {
                    return SaveUrl;
                }

                public void setSaveUrl(String SaveUrl) {
                    this.SaveUrl = SaveUrl;
                }
            }
        }
    }
}
