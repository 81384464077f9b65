/*
 * Holds one order record and its line items as plain mutable data. Every field starts at Java's
 * default (0, 0.0 or null) and changes only through its setter. The outer class carries
 * order-level organization, buyer, payment and pickup values. Each OrderDetailListBean carries one
 * item with its own prices and quantity, plus a PicturePathBean that stays null until set. Nothing
 * here computes, validates or links values across the classes. The class and both nested classes
 * implement Serializable, so an order and a filled item list can be written and read as one object
 * graph.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that id, and orders serialized before the change then fail to
 * deserialize.
 */
public class AppletOrderEntity implements Serializable {

    /**
     * Field names start with a capital letter while setter parameters start lowercase, so an
     * assignment such as OrderType = orderType reaches the field without this. If a parameter were
     * renamed to match its field exactly, the assignment would assign the parameter to itself and
     * leave the field unchanged.
     */
    private int OrderType;
    private int ActivityOrderId;
    private int OrgId;
    private String OrgName;
    private String OrgPath;
    private String OrgAddress;
    private String OrgServiceTime;
    private String OrgMobiles;
    private String PicturePath;
    private int PatAccountId;
    private String BuyerName;
    private String BuyerMobile;
    /**
     * OrderTime, PayTime, FetchTime, UpdateTime and CreateTime are all kept as text. This class
     * neither parses nor compares them, so any ordering by time must parse them first.
     */
    private String OrderTime;
    /**
     * TotalPrice is stored exactly as set and is not summed from OrderDetailList. Setting an
     * item's TotalPrice to 30.0 leaves this value untouched.
     */
    private double TotalPrice;
    /**
     * PayStatus, PayAmount and TotalPrice are independent fields: nothing here checks PayAmount
     * against TotalPrice or ties either of them to PayStatus.
     */
    private int PayStatus;
    private double PayAmount;
    private String PayTime;
    private String PayOrderNo;
    private String PayNo;
    /**
     * PayChannel, BuyWay, PayType, Platform and Status are plain ints with no range check. Any int
     * is stored and returned, including 0 when the value was never set.
     */
    private int PayChannel;
    private int BuyWay;
    private int PayType;
    private int Platform;
    private int Status;
    private String FetchCode;
    private String FetchTime;
    private int FetcherId;
    private String FetcherName;
    private String PromoterName;
    private double PromoterCommission;
    private String OrderRemark;
    /**
     * IsDeleted is an int rather than a boolean, so any int value is kept as given, and nothing in
     * this class filters out deleted orders.
     */
    private int IsDeleted;
    private String UpdateTime;
    private String CreateTime;
    /**
     * Java serialization of the order also writes every item in this list. OrderDetailListBean
     * and its PicturePathBean implement Serializable, so a filled list is written with the order.
     */
    private List<OrderDetailListBean> OrderDetailList;

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getActivityOrderId() {
        return ActivityOrderId;
    }

    public void setActivityOrderId(int activityOrderId) {
        ActivityOrderId = activityOrderId;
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

    public String getOrgAddress() {
        return OrgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        OrgAddress = orgAddress;
    }

    public String getOrgServiceTime() {
        return OrgServiceTime;
    }

    public void setOrgServiceTime(String orgServiceTime) {
        OrgServiceTime = orgServiceTime;
    }

    public String getOrgMobiles() {
        return OrgMobiles;
    }

    public void setOrgMobiles(String orgMobiles) {
        OrgMobiles = orgMobiles;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String picturePath) {
        PicturePath = picturePath;
    }

    public int getPatAccountId() {
        return PatAccountId;
    }

    public void setPatAccountId(int patAccountId) {
        PatAccountId = patAccountId;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    public String getBuyerMobile() {
        return BuyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        BuyerMobile = buyerMobile;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double payAmount) {
        PayAmount = payAmount;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getPayOrderNo() {
        return PayOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        PayOrderNo = payOrderNo;
    }

    public String getPayNo() {
        return PayNo;
    }

    public void setPayNo(String payNo) {
        PayNo = payNo;
    }

    public int getPayChannel() {
        return PayChannel;
    }

    public void setPayChannel(int payChannel) {
        PayChannel = payChannel;
    }

    public int getBuyWay() {
        return BuyWay;
    }

    public void setBuyWay(int buyWay) {
        BuyWay = buyWay;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getFetchCode() {
        return FetchCode;
    }

    public void setFetchCode(String fetchCode) {
        FetchCode = fetchCode;
    }

    public String getFetchTime() {
        return FetchTime;
    }

    public void setFetchTime(String fetchTime) {
        FetchTime = fetchTime;
    }

    public int getFetcherId() {
        return FetcherId;
    }

    public void setFetcherId(int fetcherId) {
        FetcherId = fetcherId;
    }

    public String getFetcherName() {
        return FetcherName;
    }

    public void setFetcherName(String fetcherName) {
        FetcherName = fetcherName;
    }

    public String getPromoterName() {
        return PromoterName;
    }

    public void setPromoterName(String promoterName) {
        PromoterName = promoterName;
    }

    public double getPromoterCommission() {
        return PromoterCommission;
    }

    public void setPromoterCommission(double promoterCommission) {
        PromoterCommission = promoterCommission;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Returns the list reference held by the order, not a copy, so adding or removing items
     * through the result changes this order. It returns null until setOrderDetailList has been
     * called.
     */
    public List<OrderDetailListBean> getOrderDetailList() {
        return OrderDetailList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up in this
     * order, and passing null clears the items. The list object itself must also be Serializable,
     * as ArrayList is; otherwise writing the order throws NotSerializableException.
     */
    public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
        OrderDetailList = orderDetailList;
    }

    /**
     * As a static nested class, an item holds no reference to an enclosing order, so it can be
     * built on its own and serializing it does not pull in an order. Its ActivityOrderId is a
     * separate field from the order's ActivityOrderId, and nothing keeps the two equal.
     */
    public static class OrderDetailListBean implements Serializable {

        private int ActivityOrderDetailsId;
        private int ActivityOrderId;

        private int ActivityId;
        private int ActivityMedId;
        private int ActivityMedDayInfoId;
        private int MedicationId;
        private String Name;
        private String Brand;
        private String Specification;
        private String Manufacturer;
        private String BarCode;
        /**
         * Price and ActivityPrice sit side by side and neither is preferred here. For example,
         * with Price 12.0, ActivityPrice 10.0 and Quantity 3, TotalPrice keeps whatever was last
         * set rather than becoming 30.0 or 36.0.
         */
        private double Price;
        private double ActivityPrice;
        private int Quantity;
        private double TotalPrice;
        /**
         * Null until setPicturePath is called, so reading getPicturePath().getShowUrl() needs a
         * null check first.
         */
        private PicturePathBean PicturePath;

        public int getActivityOrderDetailsId() {
            return ActivityOrderDetailsId;
        }

        public void setActivityOrderDetailsId(int activityOrderDetailsId) {
            ActivityOrderDetailsId = activityOrderDetailsId;
        }

        public int getActivityOrderId() {
            return ActivityOrderId;
        }

        public void setActivityOrderId(int activityOrderId) {
            ActivityOrderId = activityOrderId;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int activityId) {
            ActivityId = activityId;
        }

        public int getActivityMedId() {
            return ActivityMedId;
        }

        public void setActivityMedId(int activityMedId) {
            ActivityMedId = activityMedId;
        }

        public int getActivityMedDayInfoId() {
            return ActivityMedDayInfoId;
        }

        public void setActivityMedDayInfoId(int activityMedDayInfoId) {
            ActivityMedDayInfoId = activityMedDayInfoId;
        }

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int medicationId) {
            MedicationId = medicationId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            Manufacturer = manufacturer;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            ActivityPrice = activityPrice;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            TotalPrice = totalPrice;
        }

        public PicturePathBean getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(PicturePathBean picturePath) {
            PicturePath = picturePath;
        }

        /**
         * Also static, so a picture path exists without any item. Its two URL strings are
         * independent, and setting one never changes the other.
         */
        public static class PicturePathBean implements Serializable {

            private String ShowUrl;//显示地址
            private String SaveUrl;//存储地址

            public String getShowUrl() {
                return ShowUrl;
            }

            public void setShowUrl(String showUrl) {
                ShowUrl = showUrl;
            }

            public String getSaveUrl() {
                return SaveUrl;
            }

            public void setSaveUrl(String saveUrl) {
                SaveUrl = saveUrl;
            }
        }
    }
}
