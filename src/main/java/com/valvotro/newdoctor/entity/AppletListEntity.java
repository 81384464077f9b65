/*
 * Holds one page of order records: a count and a list of DataBean orders. Each order carries
 * organization, buyer, payment, pickup and promoter fields, plus a list of OrderDetailListBean
 * line items with their own PicturePathBean. Every class implements Serializable, so the whole
 * tree can go through Java serialization together, from the page down to each picture. Values are
 * stored and returned as given, with Java defaults when never set (0 for numbers, null for
 * strings, lists and beans). No totals or counts are computed or checked.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes its Data list. That succeeds only if the list implementation
 * (for example ArrayList) and every element are serializable, which is why each nested class
 * implements Serializable too.
 */
public class AppletListEntity implements Serializable {

    /**
     * Independent of Data.size(); no code keeps the two equal.
     */
    private int TotalCount;
    /**
     * Null until setData is called, so callers must check before looping over it.
     */
    private List<DataBean> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this entity.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the caller's reference, not a copy.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order, with flat fields for the organization, buyer, payment, pickup and promoter, and
     * its line items in OrderDetailList.
     */
    public static class DataBean implements Serializable {

        private int ActivityOrderId;
        private int OrgId;
        private String OrgName;
        private String OrgPath;
        private String OrgAddress;
        /**
         * A String here, unlike ServiceTime in AdviceGoodEntity's OrganizationInfoBean, which is
         * typed Object.
         */
        private String OrgServiceTime;
        private String OrgMobiles;
        /**
         * A single String on the order, whereas each line item holds a PicturePathBean with two
         * URLs.
         */
        private String PicturePath;
        /**
         * Int ids read as 0 when never set, which looks the same as a real id of 0.
         */
        private int PatAccountId;
        private String BuyerName;
        private String BuyerMobile;
        private String OrderTime;
        /**
         * TotalPrice and PayAmount are stored separately. Nothing here checks that PayAmount
         * equals TotalPrice, or that TotalPrice equals the sum of the line items' TotalPrice. As
         * doubles they carry binary rounding, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double TotalPrice;
        /**
         * PayStatus, PayChannel, BuyWay, PayType, Platform and Status are raw int codes, with no
         * constants or range checks here.
         */
        private int PayStatus;
        private double PayAmount;
        /**
         * PayTime, OrderTime, FetchTime, UpdateTime and CreateTime are unparsed strings, so their
         * format is whatever was set.
         */
        private String PayTime;
        /**
         * PayOrderNo and PayNo are two independent strings; neither is derived from the other.
         */
        private String PayOrderNo;
        private String PayNo;
        private int PayChannel;
        private int BuyWay;
        private int PayType;
        private int Platform;
        private int Status;
        /**
         * Stored as given; nothing here generates or checks the code.
         */
        private String FetchCode;
        private String FetchTime;
        private int FetcherId;
        private String FetcherName;
        private String PromoterName;
        /**
         * A double stored as given; nothing here derives it from TotalPrice or PayAmount.
         */
        private double PromoterCommission;
        private String OrderRemark;
        /**
         * Int flag only; setting it does not remove the order from any list.
         */
        private int IsDeleted;
        private String UpdateTime;
        private String CreateTime;
        /**
         * Null until set, so callers must check before looping; an empty list and null are
         * distinct states.
         */
        private List<OrderDetailListBean> OrderDetailList;

        public int getActivityOrderId() {
            return ActivityOrderId;
        }

        public void setActivityOrderId(int ActivityOrderId) {
            this.ActivityOrderId = ActivityOrderId;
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

        public String getOrgAddress() {
            return OrgAddress;
        }

        public void setOrgAddress(String OrgAddress) {
            this.OrgAddress = OrgAddress;
        }

        public String getOrgServiceTime() {
            return OrgServiceTime;
        }

        public void setOrgServiceTime(String OrgServiceTime) {
            this.OrgServiceTime = OrgServiceTime;
        }

        public String getOrgMobiles() {
            return OrgMobiles;
        }

        public void setOrgMobiles(String OrgMobiles) {
            this.OrgMobiles = OrgMobiles;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public int getPatAccountId() {
            return PatAccountId;
        }

        public void setPatAccountId(int PatAccountId) {
            this.PatAccountId = PatAccountId;
        }

        public String getBuyerName() {
            return BuyerName;
        }

        public void setBuyerName(String BuyerName) {
            this.BuyerName = BuyerName;
        }

        public String getBuyerMobile() {
            return BuyerMobile;
        }

        public void setBuyerMobile(String BuyerMobile) {
            this.BuyerMobile = BuyerMobile;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String OrderTime) {
            this.OrderTime = OrderTime;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public double getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(double PayAmount) {
            this.PayAmount = PayAmount;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getPayOrderNo() {
            return PayOrderNo;
        }

        public void setPayOrderNo(String PayOrderNo) {
            this.PayOrderNo = PayOrderNo;
        }

        public String getPayNo() {
            return PayNo;
        }

        public void setPayNo(String PayNo) {
            this.PayNo = PayNo;
        }

        public int getPayChannel() {
            return PayChannel;
        }

        public void setPayChannel(int PayChannel) {
            this.PayChannel = PayChannel;
        }

        public int getBuyWay() {
            return BuyWay;
        }

        public void setBuyWay(int BuyWay) {
            this.BuyWay = BuyWay;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public int getPlatform() {
            return Platform;
        }

        public void setPlatform(int Platform) {
            this.Platform = Platform;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getFetchCode() {
            return FetchCode;
        }

        public void setFetchCode(String FetchCode) {
            this.FetchCode = FetchCode;
        }

        public String getFetchTime() {
            return FetchTime;
        }

        public void setFetchTime(String FetchTime) {
            this.FetchTime = FetchTime;
        }

        public int getFetcherId() {
            return FetcherId;
        }

        public void setFetcherId(int FetcherId) {
            this.FetcherId = FetcherId;
        }

        public String getFetcherName() {
            return FetcherName;
        }

        public void setFetcherName(String FetcherName) {
            this.FetcherName = FetcherName;
        }

        public String getPromoterName() {
            return PromoterName;
        }

        public void setPromoterName(String PromoterName) {
            this.PromoterName = PromoterName;
        }

        public double getPromoterCommission() {
            return PromoterCommission;
        }

        public void setPromoterCommission(double PromoterCommission) {
            this.PromoterCommission = PromoterCommission;
        }

        public String getOrderRemark() {
            return OrderRemark;
        }

        public void setOrderRemark(String OrderRemark) {
            this.OrderRemark = OrderRemark;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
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

        /**
         * Returns the stored list itself, so edits through it change this order.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return OrderDetailList;
        }

        /**
         * Stores the caller's reference, so later changes to that list show through
         * getOrderDetailList.
         */
        public void setOrderDetailList(List<OrderDetailListBean> OrderDetailList) {
            this.OrderDetailList = OrderDetailList;
        }

        /**
         * One line item of an order. Its ActivityOrderId repeats the parent's id, but nothing here
         * checks that the two match.
         */
        public static class OrderDetailListBean implements Serializable {

            private int ActivityOrderDetailsId;
            private int ActivityOrderId;
            private int ActivityId;
            private int ActivityMedId;
            /**
             * Another int id, stored as given; it reads as 0 when never set.
             */
            private int ActivityMedDayInfoId;
            private int MedicationId;
            private String Name;
            private String Brand;
            private String Specification;
            private String Manufacturer;
            private String BarCode;
            /**
             * Price, ActivityPrice and TotalPrice are stored independently. TotalPrice is not
             * computed from ActivityPrice and Quantity, so a caller that sets Quantity 3 and
             * ActivityPrice 9.5 must also set TotalPrice to 28.5 itself.
             */
            private double Price;
            private double ActivityPrice;
            /**
             * Plain int with no lower bound, so 0 or a negative quantity is accepted.
             */
            private int Quantity;
            private double TotalPrice;
            /**
             * Null until set, so getPicturePath().getShowUrl() needs a null check.
             */
            private PicturePathBean PicturePath;

            public int getActivityOrderDetailsId() {
                return ActivityOrderDetailsId;
            }

            public void setActivityOrderDetailsId(int ActivityOrderDetailsId) {
                this.ActivityOrderDetailsId = ActivityOrderDetailsId;
            }

            public int getActivityOrderId() {
                return ActivityOrderId;
            }

            public void setActivityOrderId(int ActivityOrderId) {
                this.ActivityOrderId = ActivityOrderId;
            }

            public int getActivityId() {
                return ActivityId;
            }

            public void setActivityId(int ActivityId) {
                this.ActivityId = ActivityId;
            }

            public int getActivityMedId() {
                return ActivityMedId;
            }

            public void setActivityMedId(int ActivityMedId) {
                this.ActivityMedId = ActivityMedId;
            }

            public int getActivityMedDayInfoId() {
                return ActivityMedDayInfoId;
            }

            public void setActivityMedDayInfoId(int ActivityMedDayInfoId) {
                this.ActivityMedDayInfoId = ActivityMedDayInfoId;
            }

            public int getMedicationId() {
                return MedicationId;
            }

            public void setMedicationId(int MedicationId) {
                this.MedicationId = MedicationId;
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

            public double getActivityPrice() {
                return ActivityPrice;
            }

            public void setActivityPrice(double ActivityPrice) {
                this.ActivityPrice = ActivityPrice;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public PicturePathBean getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(PicturePathBean PicturePath) {
                this.PicturePath = PicturePath;
            }

            /**
             * A distinct class from AdviceGoodEntity's PicturePathBean, though both hold ShowUrl
             * and SaveUrl. This one implements Serializable so the line item holding it can be
             * serialized.
             */
            public static class PicturePathBean implements Serializable {

                private String ShowUrl;
                /**
                 * Stored alongside ShowUrl with no link between them; either may be null
                 * independently.
                 */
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
