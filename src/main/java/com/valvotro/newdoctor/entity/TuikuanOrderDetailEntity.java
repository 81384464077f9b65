/*
 * Models one refund record with its line items: the same header fields as a record in
 * TuikuanListEntity's Data list, held at top level, plus a list of line items that each carry an
 * optional picture object with two path strings. Values go in through the setters and come back
 * out through the getters unchanged; no field is computed from another, validated or copied.
 * Nested classes are static, so line items and pictures are built on their own and attached with
 * setOrderDetailList and setPicturePath.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Unlike TuikuanListEntity there is no count or outer list here; a new instance holds 0 in every
 * int, 0.0 in every double and null in every String, list and picture reference.
 */
public class TuikuanOrderDetailEntity {

    /**
     * Ids accept any int and start at 0, so an id left unset cannot be told apart from one set to
     * 0 by reading it.
     */
    private int ActivityRefundOrderId;
    private int ActivityOrderId;
    private int PatAccountId;
    /**
     * Buyer and order-number strings are stored verbatim; empty text and null are both accepted.
     */
    private String BuyerName;
    private String BuyerMobile;
    private String PayOrderNo;
    /**
     * RefunderType is a bare int with no constants or range check in this class; any value,
     * negative included, is stored.
     */
    private int RefunderType;
    private int RefunderId;
    private String RefunderName;
    /**
     * RefundApplyTime and the other time fields are plain strings, kept exactly as supplied with
     * no parsing, so their format depends on whoever calls the setter.
     */
    private String RefundApplyTime;
    private int RefundReasonId;
    private String RefundReason;
    /**
     * Header refund total, separate from each line's RefundAmount; with lines refunding 4.5 and
     * 5.5 this field still reads whatever setRefundAmount stored, 0.0 if never called.
     */
    private double RefundAmount;
    private String RefundOrderNo;
    private String RefundNo;
    /**
     * This class defines no meanings for status values and accepts any int.
     */
    private int RefundStatus;
    private String RefundRemark;
    /**
     * AuditorId, AuditorName and AuditTime are independent; setting one leaves the others at 0 or
     * null.
     */
    private int AuditorId;
    private String AuditorName;
    private String AuditTime;
    private String RefundSuccessTime;
    /**
     * CloseOperatorId, CloseOperatorName, CloseTime and CloseReason are set one by one; nothing
     * requires them to be filled together, so a record can hold a CloseTime with no CloseReason.
     */
    private int CloseOperatorId;
    private String CloseOperatorName;
    private String CloseTime;
    private String CloseReason;
    /**
     * Remark, RefundRemark and CloseReason are separate free-text fields; writing one does not
     * touch the others.
     */
    private String Remark;
    /**
     * Kept as an int, not a boolean; a value such as 2 is stored and returned unchanged.
     */
    private int Invalid;
    private int UpdateId;
    private String UpdateTime;
    private int CreateId;
    private String CreateTime;
    /**
     * Starts null; getOrderDetailList returns null rather than an empty list until a list is set.
     */
    private List<OrderDetailListBean> OrderDetailList;

    public int getActivityRefundOrderId() {
        return ActivityRefundOrderId;
    }

    public void setActivityRefundOrderId(int ActivityRefundOrderId) {
        this.ActivityRefundOrderId = ActivityRefundOrderId;
    }

    public int getActivityOrderId() {
        return ActivityOrderId;
    }

    public void setActivityOrderId(int ActivityOrderId) {
        this.ActivityOrderId = ActivityOrderId;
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

    public String getPayOrderNo() {
        return PayOrderNo;
    }

    public void setPayOrderNo(String PayOrderNo) {
        this.PayOrderNo = PayOrderNo;
    }

    public int getRefunderType() {
        return RefunderType;
    }

    public void setRefunderType(int RefunderType) {
        this.RefunderType = RefunderType;
    }

    public int getRefunderId() {
        return RefunderId;
    }

    public void setRefunderId(int RefunderId) {
        this.RefunderId = RefunderId;
    }

    public String getRefunderName() {
        return RefunderName;
    }

    public void setRefunderName(String RefunderName) {
        this.RefunderName = RefunderName;
    }

    public String getRefundApplyTime() {
        return RefundApplyTime;
    }

    public void setRefundApplyTime(String RefundApplyTime) {
        this.RefundApplyTime = RefundApplyTime;
    }

    public int getRefundReasonId() {
        return RefundReasonId;
    }

    public void setRefundReasonId(int RefundReasonId) {
        this.RefundReasonId = RefundReasonId;
    }

    public String getRefundReason() {
        return RefundReason;
    }

    public void setRefundReason(String RefundReason) {
        this.RefundReason = RefundReason;
    }

    public double getRefundAmount() {
        return RefundAmount;
    }

    /**
     * Takes any double without range checking, zero and negative values included.
     */
    public void setRefundAmount(double RefundAmount) {
        this.RefundAmount = RefundAmount;
    }

    public String getRefundOrderNo() {
        return RefundOrderNo;
    }

    public void setRefundOrderNo(String RefundOrderNo) {
        this.RefundOrderNo = RefundOrderNo;
    }

    public String getRefundNo() {
        return RefundNo;
    }

    public void setRefundNo(String RefundNo) {
        this.RefundNo = RefundNo;
    }

    public int getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(int RefundStatus) {
        this.RefundStatus = RefundStatus;
    }

    public String getRefundRemark() {
        return RefundRemark;
    }

    public void setRefundRemark(String RefundRemark) {
        this.RefundRemark = RefundRemark;
    }

    public int getAuditorId() {
        return AuditorId;
    }

    public void setAuditorId(int AuditorId) {
        this.AuditorId = AuditorId;
    }

    public String getAuditorName() {
        return AuditorName;
    }

    public void setAuditorName(String AuditorName) {
        this.AuditorName = AuditorName;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getRefundSuccessTime() {
        return RefundSuccessTime;
    }

    public void setRefundSuccessTime(String RefundSuccessTime) {
        this.RefundSuccessTime = RefundSuccessTime;
    }

    public int getCloseOperatorId() {
        return CloseOperatorId;
    }

    public void setCloseOperatorId(int CloseOperatorId) {
        this.CloseOperatorId = CloseOperatorId;
    }

    public String getCloseOperatorName() {
        return CloseOperatorName;
    }

    public void setCloseOperatorName(String CloseOperatorName) {
        this.CloseOperatorName = CloseOperatorName;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public void setCloseTime(String CloseTime) {
        this.CloseTime = CloseTime;
    }

    public String getCloseReason() {
        return CloseReason;
    }

    public void setCloseReason(String CloseReason) {
        this.CloseReason = CloseReason;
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

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int UpdateId) {
        this.UpdateId = UpdateId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int CreateId) {
        this.CreateId = CreateId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<OrderDetailListBean> getOrderDetailList() {
        return OrderDetailList;
    }

    /**
     * Stores the passed list reference, so the caller and this entity share one list: items added
     * afterwards by either side are seen by both.
     */
    public void setOrderDetailList(List<OrderDetailListBean> OrderDetailList) {
        this.OrderDetailList = OrderDetailList;
    }

    /**
     * A line item of this refund record. Its fields match
     * TuikuanListEntity.DataBean.OrderDetailListBean, but being a different class, instances of
     * one cannot be placed in a list typed for the other without field-by-field copying.
     */
    public static class OrderDetailListBean {

        private int ActivityRefundOrderDetailsId;
        private int ActivityOrderDetailsId;
        /**
         * Duplicates the header ActivityOrderId; the two are never synchronised by this code.
         */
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
         * Price and ActivityPrice are both stored as given; nothing here picks one for computing
         * TotalPrice.
         */
        private double Price;
        private double ActivityPrice;
        private int SettlementType;
        private double SettlementValue;
        /**
         * Commission is held as its own value and is not computed from SettlementType or
         * SettlementValue.
         */
        private double Commission;
        private int Quantity;
        /**
         * Not computed: setting Quantity to 2 and Price to 8.0 leaves TotalPrice at its prior
         * value rather than 16.0.
         */
        private double TotalPrice;
        /**
         * RefundQuantity is not bounded by Quantity; any int, including negative values, is kept.
         */
        private int RefundQuantity;
        /**
         * Held separately from RefundQuantity and from the header RefundAmount; no arithmetic
         * links them.
         */
        private double RefundAmount;
        private String Remark;
        private int Invalid;
        private int UpdateId;
        private String UpdateTime;
        private int CreateId;
        private String CreateTime;
        /**
         * Null for a line item until setPicturePath is called, so chained calls like
         * getPicturePath().getSaveUrl() need a null check.
         */
        private PicturePathBean PicturePath;

        public int getActivityRefundOrderDetailsId() {
            return ActivityRefundOrderDetailsId;
        }

        public void setActivityRefundOrderDetailsId(int ActivityRefundOrderDetailsId) {
            this.ActivityRefundOrderDetailsId = ActivityRefundOrderDetailsId;
        }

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

        public double getCommission() {
            return Commission;
        }

        public void setCommission(double Commission) {
            this.Commission = Commission;
        }

        public int getQuantity() {
            return Quantity;
        }

        /**
         * Updates Quantity only; TotalPrice and the refund fields keep their earlier values.
         */
        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public int getRefundQuantity() {
            return RefundQuantity;
        }

        public void setRefundQuantity(int RefundQuantity) {
            this.RefundQuantity = RefundQuantity;
        }

        public double getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(double RefundAmount) {
            this.RefundAmount = RefundAmount;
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

        public int getUpdateId() {
            return UpdateId;
        }

        public void setUpdateId(int UpdateId) {
            this.UpdateId = UpdateId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getCreateId() {
            return CreateId;
        }

        public void setCreateId(int CreateId) {
            this.CreateId = CreateId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Returns the same PicturePathBean object that was set, or null.
         */
        public PicturePathBean getPicturePath() {
            return PicturePath;
        }

        /**
         * Keeps the given PicturePathBean object itself, so later changes to that object show
         * through this line item.
         */
        public void setPicturePath(PicturePathBean PicturePath) {
            this.PicturePath = PicturePath;
        }

        /**
         * Two independent path strings, both null until set; this class is a different type from
         * TuikuanListEntity's PicturePathBean even though the fields match.
         */
        public static class PicturePathBean {

            private String SaveUrl;
            private String ShowUrl;

            public String getShowUrl() {
                return ShowUrl;
            }

            /**
             * Replaces ShowUrl alone; SaveUrl keeps its value.
             */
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
