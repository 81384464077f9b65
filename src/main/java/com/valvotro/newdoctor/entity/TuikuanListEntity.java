/*
 * Models a count plus a list of records, each record carrying refund-order header values and its
 * own list of line items, each line item carrying one optional picture object with two path
 * strings. Data moves in through the setters and out through the getters with no conversion,
 * checking or computation at any level, so totals, amounts and counts are stored exactly as
 * supplied. The three nested classes are static, so each can be built and filled on its own and
 * then attached to its parent through the parent's setter.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Holds no state beyond its two fields; a freshly constructed instance reports TotalCount 0 and a
 * null Data list until the setters run.
 */
public class TuikuanListEntity {

    /**
     * Set independently of Data: nothing here ties it to Data.size(), so a TotalCount of 25 next
     * to a Data list of 10 records is held as is, and code that pages or shows counts must pick
     * which of the two it reads.
     */
    private int TotalCount;
    /**
     * No empty-list default: until setData is called this is null, so a loop over getData() needs
     * a null check first.
     */
    private List<DataBean> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored list object itself, so adding or removing through the result changes this
     * entity's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes the caller makes to that
     * list show through getData, and passing null brings back the unset state.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record of the Data list. It declares the same fields, names and types as
     * TuikuanOrderDetailEntity, yet the two are unrelated types, so moving a record from one to
     * the other means copying each field through the getters and setters.
     */
    public static class DataBean {

        /**
         * Every int id in this class starts at 0 and any int is accepted, so an id that was never
         * set reads the same as one set to 0.
         */
        private int ActivityRefundOrderId;
        private int ActivityOrderId;
        private int PatAccountId;
        /**
         * BuyerName, BuyerMobile and the order-number strings below take any text, empty or null
         * included; no format is enforced.
         */
        private String BuyerName;
        private String BuyerMobile;
        private String PayOrderNo;
        private int RefunderType;
        private int RefunderId;
        private String RefunderName;
        /**
         * Times here and in the other String time fields are held as plain text; no parsing or
         * format check takes place, so sorting or comparing them is left to the caller.
         */
        private String RefundApplyTime;
        private int RefundReasonId;
        private String RefundReason;
        /**
         * Header-level amount, stored separately from the RefundAmount on each
         * OrderDetailListBean; nothing sums the line amounts into this field or checks that the
         * two agree.
         */
        private double RefundAmount;
        private String RefundOrderNo;
        private String RefundNo;
        /**
         * Stored as a bare int code; this class defines no constants for it and accepts any value,
         * so the meaning of each code comes from the code that sets or reads it.
         */
        private int RefundStatus;
        private String RefundRemark;
        private int AuditorId;
        private String AuditorName;
        private String AuditTime;
        private String RefundSuccessTime;
        private int CloseOperatorId;
        private String CloseOperatorName;
        private String CloseTime;
        private String CloseReason;
        private String Remark;
        /**
         * An int rather than a boolean, so values beyond 0 and 1 are kept unchanged.
         */
        private int Invalid;
        private int UpdateId;
        private String UpdateTime;
        private int CreateId;
        private String CreateTime;
        /**
         * Null until setOrderDetailList runs; like Data, the setter keeps the given list reference
         * instead of copying it.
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
         * Accepts any double, negative, zero or NaN included.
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

        /**
         * Gives back the same list object held in the field, null if none was set.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return OrderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> OrderDetailList) {
            this.OrderDetailList = OrderDetailList;
        }

        /**
         * One line item of a DataBean's OrderDetailList, reachable as
         * TuikuanListEntity.DataBean.OrderDetailListBean. It has the same fields as
         * TuikuanOrderDetailEntity.OrderDetailListBean but is a separate class, so a list of one
         * cannot be assigned to a field typed with the other.
         */
        public static class OrderDetailListBean {

            private int ActivityRefundOrderDetailsId;
            private int ActivityOrderDetailsId;
            /**
             * Repeats the parent DataBean's ActivityOrderId field; the two are set through
             * separate setters and nothing keeps them equal.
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
             * Price and ActivityPrice are two separate stored prices; neither is chosen over the
             * other or applied to TotalPrice here.
             */
            private double Price;
            private double ActivityPrice;
            /**
             * SettlementType, SettlementValue and Commission are three independent stored values;
             * no method here computes the commission from the other two.
             */
            private int SettlementType;
            private double SettlementValue;
            private double Commission;
            private int Quantity;
            /**
             * Stored, not derived: with Quantity 3 and ActivityPrice 10.0, TotalPrice stays at
             * whatever setTotalPrice last gave it (0.0 if never set), and changing Quantity later
             * leaves it untouched.
             */
            private double TotalPrice;
            /**
             * Any int is kept, including one above Quantity or below 0; RefundQuantity 5 against
             * Quantity 3 is stored as is.
             */
            private int RefundQuantity;
            /**
             * Line-level refund amount, independent of RefundQuantity and Price: no product of the
             * two is formed here.
             */
            private double RefundAmount;
            private String Remark;
            private int Invalid;
            private int UpdateId;
            private String UpdateTime;
            private int CreateId;
            private String CreateTime;
            /**
             * Null until setPicturePath runs, so reading getPicturePath().getShowUrl() on a line
             * item without a picture throws NullPointerException.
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
             * Changes Quantity alone; TotalPrice, RefundQuantity and RefundAmount keep their
             * earlier values.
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

            public PicturePathBean getPicturePath() {
                return PicturePath;
            }

            /**
             * Attaches the given object itself; a PicturePathBean shared between two line items is
             * changed for both by a later setShowUrl or setSaveUrl.
             */
            public void setPicturePath(PicturePathBean PicturePath) {
                this.PicturePath = PicturePath;
            }

            /**
             * Pair of path strings for one line item's picture; the fields are declared SaveUrl
             * then ShowUrl while the accessors come in the reverse order, and setting one URL
             * never changes the other.
             */
            public static class PicturePathBean {

                private String SaveUrl;
                private String ShowUrl;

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
