/*
 * Holds a listing result as plain mutable data with no logic: an int Total and a list of
 * ReturnDataBean entries. Each entry carries channel and supplier values and its own list of
 * MedicationListBean items. A caller fills the object through setters and reads it back through
 * getters, in any order. No method validates, copies or derives anything: lists are stored and
 * returned as the same references, and each count sits beside its list without being computed from
 * it.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class HotShopEntity implements Serializable {

    /**
     * Total is stored on its own and is never computed from ReturnData, so nothing here keeps the
     * two in step; setting Total to 40 while ReturnData holds 10 entries leaves both values
     * exactly as given.
     */
    private int Total;
    /**
     * Null until setReturnData is called, so readers must check for null before iterating; a
     * missing list and an empty list are different states here.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the returned list changes this object's contents.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up through getReturnData; passing null clears the field.
     */
    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * One entry of ReturnData. It is a static nested class, so it holds no link to an enclosing
     * HotShopEntity and can be built and filled on its own before being placed in a list.
     */
    public static class ReturnDataBean{

        /**
         * This ChannelId and the ChannelId inside each MedicationListBean are separate fields with
         * no code tying them, so a nested item may carry a different value than its parent entry.
         */
        private int ChannelId;
        private String ChannelName;
        private int ChannelType;
        private int SupplierId;
        private String SupplierName;
        /**
         * MedicationCount is a plain stored int, independent of MedicationList; a count of 5 with
         * a three-item list is kept unchanged, and an unset count reads as 0.
         */
        private int MedicationCount;
        private String ChannelIcon;
        /**
         * Null until set; the getter and setter below pass the same list reference through without
         * copying, like the outer ReturnData pair.
         */
        private List<MedicationListBean> MedicationList;

        public int getChannelId() {
            return ChannelId;
        }

        public void setChannelId(int ChannelId) {
            this.ChannelId = ChannelId;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public int getChannelType() {
            return ChannelType;
        }

        public void setChannelType(int ChannelType) {
            this.ChannelType = ChannelType;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public void setSupplierId(int SupplierId) {
            this.SupplierId = SupplierId;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public int getMedicationCount() {
            return MedicationCount;
        }

        public void setMedicationCount(int MedicationCount) {
            this.MedicationCount = MedicationCount;
        }

        public String getChannelIcon() {
            return ChannelIcon;
        }

        public void setChannelIcon(String ChannelIcon) {
            this.ChannelIcon = ChannelIcon;
        }

        /**
         * Returns the same list object held in the field, so edits made through it change this
         * entry.
         */
        public List<MedicationListBean> getMedicationList() {
            return MedicationList;
        }

        public void setMedicationList(List<MedicationListBean> MedicationList) {
            this.MedicationList = MedicationList;
        }

        /**
         * One item inside an entry's MedicationList, another static nested class with only stored
         * fields and accessors; every int field reads as 0 and every reference field as null until
         * its setter runs.
         */
        public static class MedicationListBean {

            private int ChannelMedicationId;
            private int ChannelId;
            private int MedicationId;
            private int OrderNo;
            /**
             * SupplierId and SupplierName repeat names from the enclosing ReturnDataBean, but each
             * object holds its own value and nothing here checks that they match.
             */
            private int SupplierId;
            private String Code;
            private String Name;
            private String TradeName;
            /**
             * SuggestedPrice, Price and OriginalPrice are held as text, so any comparison or
             * arithmetic needs parsing first; for example new BigDecimal("12.50") gives 12.50,
             * while null or non-numeric text makes that call throw.
             */
            private String SuggestedPrice;
            private String Price;
            private String OriginalPrice;
            /**
             * Stock and TotalSales are ints that default to 0, so a value never set cannot be told
             * apart from one set to 0.
             */
            private int Stock;
            private String SupplierName;
            private String ManufacturerName;
            private String Brand;
            private String Specification;
            private String UnitSpec;
            private String PromotionTag;
            /**
             * Every Is-prefixed field in this class is an int rather than a boolean, and the
             * setters accept any int, so the class itself puts no limit on which numbers a flag
             * may hold.
             */
            private int IsPromotion;
            private int PromotionMethod;
            private String PromotionVaule;
            /**
             * LimitQuantity and MinQuantity are Strings while Multiple is an int, so checks that
             * combine them must convert the text first, for instance Integer.parseInt("2") before
             * comparing with Multiple.
             */
            private String LimitQuantity;
            private int TotalSales;
            private int IsSpecialistMedication;
            private int IsSpecialistMedicationRecommend;
            private String Title;
            private int IsMultipleBuy;
            private int Multiple;
            private String MinQuantity;
            private int IsFirstOrderDiscount;
            private String SaleObject;
            private int TargetUser;
            private int IsPlatformPrice;
            private int IsStepPrice;
            private int IsGroupBuy;
            /**
             * JoinActivitys is a single String, not a list; any splitting into separate values
             * happens outside this class.
             */
            private String JoinActivitys;
            private int IsSalesControl;
            private String PicturePath;
            /**
             * Typed as Object, so this field takes whatever value is set, of any type; callers
             * must test its runtime type before casting or risk a ClassCastException.
             */
            private Object MedicationPriceSets;

            public int getChannelMedicationId() {
                return ChannelMedicationId;
            }

            public void setChannelMedicationId(int ChannelMedicationId) {
                this.ChannelMedicationId = ChannelMedicationId;
            }

            public int getChannelId() {
                return ChannelId;
            }

            public void setChannelId(int ChannelId) {
                this.ChannelId = ChannelId;
            }

            public int getMedicationId() {
                return MedicationId;
            }

            public void setMedicationId(int MedicationId) {
                this.MedicationId = MedicationId;
            }

            public int getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(int OrderNo) {
                this.OrderNo = OrderNo;
            }

            public int getSupplierId() {
                return SupplierId;
            }

            public void setSupplierId(int SupplierId) {
                this.SupplierId = SupplierId;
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

            public String getTradeName() {
                return TradeName;
            }

            public void setTradeName(String TradeName) {
                this.TradeName = TradeName;
            }

            public String getSuggestedPrice() {
                return SuggestedPrice;
            }

            public void setSuggestedPrice(String SuggestedPrice) {
                this.SuggestedPrice = SuggestedPrice;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(String OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            public String getManufacturerName() {
                return ManufacturerName;
            }

            public void setManufacturerName(String ManufacturerName) {
                this.ManufacturerName = ManufacturerName;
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

            public String getUnitSpec() {
                return UnitSpec;
            }

            public void setUnitSpec(String UnitSpec) {
                this.UnitSpec = UnitSpec;
            }

            public String getPromotionTag() {
                return PromotionTag;
            }

            public void setPromotionTag(String PromotionTag) {
                this.PromotionTag = PromotionTag;
            }

            public int getIsPromotion() {
                return IsPromotion;
            }

            public void setIsPromotion(int IsPromotion) {
                this.IsPromotion = IsPromotion;
            }

            public int getPromotionMethod() {
                return PromotionMethod;
            }

            public void setPromotionMethod(int PromotionMethod) {
                this.PromotionMethod = PromotionMethod;
            }

            public String getPromotionVaule() {
                return PromotionVaule;
            }

            public void setPromotionVaule(String PromotionVaule) {
                this.PromotionVaule = PromotionVaule;
            }

            public String getLimitQuantity() {
                return LimitQuantity;
            }

            public void setLimitQuantity(String LimitQuantity) {
                this.LimitQuantity = LimitQuantity;
            }

            public int getTotalSales() {
                return TotalSales;
            }

            public void setTotalSales(int TotalSales) {
                this.TotalSales = TotalSales;
            }

            public int getIsSpecialistMedication() {
                return IsSpecialistMedication;
            }

            public void setIsSpecialistMedication(int IsSpecialistMedication) {
                this.IsSpecialistMedication = IsSpecialistMedication;
            }

            public int getIsSpecialistMedicationRecommend() {
                return IsSpecialistMedicationRecommend;
            }

            public void setIsSpecialistMedicationRecommend(int IsSpecialistMedicationRecommend) {
                this.IsSpecialistMedicationRecommend = IsSpecialistMedicationRecommend;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getIsMultipleBuy() {
                return IsMultipleBuy;
            }

            public void setIsMultipleBuy(int IsMultipleBuy) {
                this.IsMultipleBuy = IsMultipleBuy;
            }

            public int getMultiple() {
                return Multiple;
            }

            public void setMultiple(int Multiple) {
                this.Multiple = Multiple;
            }

            public String getMinQuantity() {
                return MinQuantity;
            }

            public void setMinQuantity(String MinQuantity) {
                this.MinQuantity = MinQuantity;
            }

            public int getIsFirstOrderDiscount() {
                return IsFirstOrderDiscount;
            }

            public void setIsFirstOrderDiscount(int IsFirstOrderDiscount) {
                this.IsFirstOrderDiscount = IsFirstOrderDiscount;
            }

            public String getSaleObject() {
                return SaleObject;
            }

            public void setSaleObject(String SaleObject) {
                this.SaleObject = SaleObject;
            }

            public int getTargetUser() {
                return TargetUser;
            }

            public void setTargetUser(int TargetUser) {
                this.TargetUser = TargetUser;
            }

            public int getIsPlatformPrice() {
                return IsPlatformPrice;
            }

            public void setIsPlatformPrice(int IsPlatformPrice) {
                this.IsPlatformPrice = IsPlatformPrice;
            }

            public int getIsStepPrice() {
                return IsStepPrice;
            }

            public void setIsStepPrice(int IsStepPrice) {
                this.IsStepPrice = IsStepPrice;
            }

            public int getIsGroupBuy() {
                return IsGroupBuy;
            }

            public void setIsGroupBuy(int IsGroupBuy) {
                this.IsGroupBuy = IsGroupBuy;
            }

            public String getJoinActivitys() {
                return JoinActivitys;
            }

            public void setJoinActivitys(String JoinActivitys) {
                this.JoinActivitys = JoinActivitys;
            }

            public int getIsSalesControl() {
                return IsSalesControl;
            }

            public void setIsSalesControl(int IsSalesControl) {
                this.IsSalesControl = IsSalesControl;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String PicturePath) {
                this.PicturePath = PicturePath;
            }

            public Object getMedicationPriceSets() {
                return MedicationPriceSets;
            }

            /**
             * Stores the given reference unchanged; a later getMedicationPriceSets call returns
             * that very object.
             */
            public void setMedicationPriceSets(Object MedicationPriceSets) {
                this.MedicationPriceSets = MedicationPriceSets;
            }
        }
    }
}
