/*
 * Holds an int Total and a list of ReturnDataBean records, and each record can in turn hold a list
 * of GoodsSpecBean entries, so data reaches callers two levels deep: entity, record, then spec.
 * Each class is a plain holder with getters and setters and no validation or derived values; unset
 * fields read as 0, 0.0, false or null. Prices appear both on each record and on each of its
 * specs, stored independently, so nothing keeps a record's Price in line with any spec's Price.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class MoreShangpinEntity<T> implements Serializable {

    /**
     * Kept apart from ReturnData and never recomputed, so it may differ from the number of records
     * actually held.
     */
    private int Total;
    /**
     * Null until setReturnData is called, and handed in and out by reference without copying.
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

    /**
     * A static nested record, so instances can be made without an outer entity and added to its
     * list later.
     */
    public static class ReturnDataBean {

        private int GoodsId;
        private int GoodsClassId;
        private String GoodsClassCode;
        private String GoodsClassName;
        private int GoodsOrder;
        private String GoodsName;
        private String GoodsNo;
        /**
         * Price and CouponPrice are doubles but VipPrice is a String here, while GoodsSpecBean
         * stores VipPrice as a double, so moving a VIP price between the two levels needs a
         * conversion.
         */
        private double Price;
        private double CouponPrice;
        private String VipPrice;
        /**
         * Independent of the int IsChecked below; updating one never changes the other.
         */
        private boolean isSelect;
        private double DrIncome;
        /**
         * Kept as a String with no numeric form, so arithmetic on it needs parsing that must
         * handle null or non-numeric text.
         */
        private String RecommondAmount;

        public String getRecommondAmount() {
            return RecommondAmount;
        }

        public void setRecommondAmount(String recommondAmount) {
            RecommondAmount = recommondAmount;
        }

        /**
         * Bean-style tools see this pair as a boolean property named select, because of the
         * is-prefix getter and the setSelect setter.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared after the selection accessors, but field position has no effect: every field
         * exists from construction and starts at its default value.
         */
        private String ImgPath;
        private double DrOrgOrGroupIncome;
        private int MerchantId;
        /**
         * The income values are doubles, so sums such as 0.1 plus 0.2 come out as
         * 0.30000000000000004. Showing or comparing them as money needs explicit rounding.
         */
        private double RecomIncome;
        private double RecomOrgIncome;
        private String MerchantName;
        private int IsChecked;
        /**
         * Null until setGoodsSpec is called, so code that walks a record's specs must check for
         * null before iterating.
         */
        private List<GoodsSpecBean> GoodsSpec;

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String GoodsNo) {
            this.GoodsNo = GoodsNo;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public int getGoodsClassId() {
            return GoodsClassId;
        }

        public void setGoodsClassId(int GoodsClassId) {
            this.GoodsClassId = GoodsClassId;
        }

        public String getGoodsClassCode() {
            return GoodsClassCode;
        }

        public void setGoodsClassCode(String GoodsClassCode) {
            this.GoodsClassCode = GoodsClassCode;
        }

        public String getGoodsClassName() {
            return GoodsClassName;
        }

        public void setGoodsClassName(String GoodsClassName) {
            this.GoodsClassName = GoodsClassName;
        }

        public int getGoodsOrder() {
            return GoodsOrder;
        }

        public void setGoodsOrder(int GoodsOrder) {
            this.GoodsOrder = GoodsOrder;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getCouponPrice() {
            return CouponPrice;
        }

        public void setCouponPrice(double CouponPrice) {
            this.CouponPrice = CouponPrice;
        }

        public String getVipPrice() {
            return VipPrice;
        }

        public void setVipPrice(String vipPrice) {
            VipPrice = vipPrice;
        }

        public double getDrIncome() {
            return DrIncome;
        }

        public void setDrIncome(double drIncome) {
            DrIncome = drIncome;
        }

        public double getDrOrgOrGroupIncome() {
            return DrOrgOrGroupIncome;
        }

        public void setDrOrgOrGroupIncome(double drOrgOrGroupIncome) {
            DrOrgOrGroupIncome = drOrgOrGroupIncome;
        }

        public double getRecomIncome() {
            return RecomIncome;
        }

        public void setRecomIncome(double recomIncome) {
            RecomIncome = recomIncome;
        }

        public double getRecomOrgIncome() {
            return RecomOrgIncome;
        }

        public void setRecomOrgIncome(double recomOrgIncome) {
            RecomOrgIncome = recomOrgIncome;
        }

        public int getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(int isChecked) {
            IsChecked = isChecked;
        }

        /**
         * Returns the stored list reference, so changes through it alter this record's specs
         * directly.
         */
        public List<GoodsSpecBean> getGoodsSpec() {
            return GoodsSpec;
        }

        public void setGoodsSpec(List<GoodsSpecBean> goodsSpec) {
            GoodsSpec = goodsSpec;
        }


        /**
         * Each spec carries its own GoodsId, and nothing checks that it matches the enclosing
         * record's GoodsId, so code building or merging lists must keep them consistent itself.
         */
        public static class GoodsSpecBean {

            private int GoodsSpecId;
            private int GoodsId;
            private int GoodsType;
            private String GoodsSpecName;
            private double Price;
            private double CouponPrice;
            /**
             * A double here, unlike the String VipPrice on the enclosing record.
             */
            private double VipPrice;
            /**
             * Stock is kept per spec and the record has no stock field, so any stock figure for a
             * record has to be summed across its GoodsSpec list: specs holding 3 and 5 give 8.
             */
            private int Stock;
            private String Unit;
            /**
             * Only stored; the GoodsSpec list is not sorted by it, so callers wanting that order
             * must sort the list themselves.
             */
            private int SpecOrder;

            public int getGoodsSpecId() {
                return GoodsSpecId;
            }

            public void setGoodsSpecId(int GoodsSpecId) {
                this.GoodsSpecId = GoodsSpecId;
            }

            public int getGoodsId() {
                return GoodsId;
            }

            public void setGoodsId(int GoodsId) {
                this.GoodsId = GoodsId;
            }

            public int getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(int GoodsType) {
                this.GoodsType = GoodsType;
            }

            public String getGoodsSpecName() {
                return GoodsSpecName;
            }

            public void setGoodsSpecName(String GoodsSpecName) {
                this.GoodsSpecName = GoodsSpecName;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getCouponPrice() {
                return CouponPrice;
            }

            public void setCouponPrice(double CouponPrice) {
                this.CouponPrice = CouponPrice;
            }

            public double getVipPrice() {
                return VipPrice;
            }

            public void setVipPrice(double vipPrice) {
                VipPrice = vipPrice;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public int getSpecOrder() {
                return SpecOrder;
            }

            public void setSpecOrder(int SpecOrder) {
                this.SpecOrder = SpecOrder;
            }

        }
    }
}
