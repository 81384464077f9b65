/*
 * Models a paged list of goods: a total count beside a list of goods records, each of which holds
 * its own list of specification records. All three levels are plain fields behind pass-through
 * getters and setters, with no computation, validation or copying. Total is a separate int and is
 * not derived from the list, so it can differ from ReturnData.size(), for example a total of 40
 * with 10 records in the list. Goods-level prices are partly text and partly doubles, while the
 * spec level keeps all three prices as doubles.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class YouxuanAdviceEntity implements Serializable {

    /**
     * Stored as given; the code never compares it with the list length.
     */
    private int Total;
    /**
     * Null until set. The getter returns this same list, so callers that modify it change the
     * entity's state.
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
     * One goods record. Each of its GoodsSpec entries carries its own GoodsId, but no code here
     * checks that the two match.
     */
    public static class ReturnDataBean {

        private int GoodsId;
        private int GoodsTypeId;
        private String GoodsNo;
        private String GoodsName;
        private int GoodsType;
        private int GoodsOrder;
        private int MerchantId;
        private String MerchantName;
        /**
         * Price, VipPrice and RecommondAmount are text, whereas CouponPrice and DivideAmount are
         * doubles. Mixing them in arithmetic needs the strings parsed first, and a null string
         * would fail to parse.
         */
        private String Price;
        /**
         * A double that reads as 0.0 when never set, which cannot be told apart from a real zero
         * coupon price.
         */
        private double CouponPrice;
        private String VipPrice;
        private String RecommondAmount;
        private String ImgPath;
        private int GoodsAttribute;
        private double DivideAmount;
        /**
         * Null until set; each element describes one specification of this goods record.
         */
        private List<GoodsSpecBean> GoodsSpec;

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int GoodsId) {
            this.GoodsId = GoodsId;
        }

        public int getGoodsTypeId() {
            return GoodsTypeId;
        }

        public void setGoodsTypeId(int GoodsTypeId) {
            this.GoodsTypeId = GoodsTypeId;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String GoodsNo) {
            this.GoodsNo = GoodsNo;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public int getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(int GoodsType) {
            this.GoodsType = GoodsType;
        }

        public int getGoodsOrder() {
            return GoodsOrder;
        }

        public void setGoodsOrder(int GoodsOrder) {
            this.GoodsOrder = GoodsOrder;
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

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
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

        public void setVipPrice(String VipPrice) {
            this.VipPrice = VipPrice;
        }

        public String getRecommondAmount() {
            return RecommondAmount;
        }

        public void setRecommondAmount(String RecommondAmount) {
            this.RecommondAmount = RecommondAmount;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public int getGoodsAttribute() {
            return GoodsAttribute;
        }

        public void setGoodsAttribute(int GoodsAttribute) {
            this.GoodsAttribute = GoodsAttribute;
        }

        public double getDivideAmount() {
            return DivideAmount;
        }

        public void setDivideAmount(double DivideAmount) {
            this.DivideAmount = DivideAmount;
        }

        public List<GoodsSpecBean> getGoodsSpec() {
            return GoodsSpec;
        }

        public void setGoodsSpec(List<GoodsSpecBean> GoodsSpec) {
            this.GoodsSpec = GoodsSpec;
        }

        /**
         * One specification of a goods record, holding its own copies of the goods id and type
         * alongside spec-level prices, stock and unit.
         */
        public static class GoodsSpecBean {

            private int GoodsSpecId;
            private int GoodsId;
            private int GoodsType;
            private String GoodsSpecName;
            /**
             * All three spec prices are doubles, unlike the text Price and VipPrice on the
             * enclosing record. A value here such as 12.5 and the text "12.5" there are held in
             * different forms.
             */
            private double Price;
            private double CouponPrice;
            private double VipPrice;
            /**
             * An int with no bounds check, so any value passed to setStock, including a negative
             * one, is stored as is.
             */
            private int Stock;
            private String Unit;
            /**
             * Stored as given; nothing here sorts the spec list by it.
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

            public void setVipPrice(double VipPrice) {
                this.VipPrice = VipPrice;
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
