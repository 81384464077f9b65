/*
 * Holds the parsed form of a response that pairs one column's settings with a list of medication
 * records, as a tree of plain getter and setter classes with no logic of their own. The outer
 * class carries an int status code, a message and one DataBean. DataBean in turn holds one
 * DataExtBean describing the column, an int total and a list of ReturnDataBean items, one per
 * medication. Nothing is validated, converted or derived anywhere in the tree: each setter stores
 * its argument and each getter hands back what was stored. Objects are built empty by the default
 * constructor and filled field by field, so callers must expect the Java defaults (0, false, null)
 * for anything never set.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Outer envelope of the response. It has no constructor of its own, so a fresh instance has Code
 * 0, Message null and Data null until the setters run. Because the fields carry no annotations,
 * any mapper that binds by field name must see these exact capitalised names, so renaming a field
 * changes which input key it receives.
 */
public class DiseaseMedicationEntity {

    /**
     * Stored as an int here, while the medication item's Code further down is a String, so the two
     * same-named fields cannot be compared or assigned to each other directly. An unset value
     * reads as 0, which looks the same as an explicit 0.
     */
    private int Code;
    private String Message;
    /**
     * Null until setData is called, so a caller chaining getData().getReturnData() must check this
     * first or risk a NullPointerException.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * every later caller of this getter.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of the response. It is static, so it can be created on its own without an outer
     * instance, which field-by-field builders need. A fresh instance has DataExt null, Total 0 and
     * ReturnData null.
     */
    public static class DataBean {

        private DataExtBean DataExt;
        /**
         * Kept apart from ReturnData, and nothing in this class ties the two together. Total can
         * therefore differ from getReturnData().size(), for example Total 40 with a list of 10
         * entries, so paging or counting code must choose which one it trusts.
         */
        private int Total;
        /**
         * Null and an empty list are different states here. Null means the list was never set,
         * while an empty list means it was set with no entries, and code that only checks
         * isEmpty() will fail on the null case.
         */
        private List<ReturnDataBean> ReturnData;

        public DataExtBean getDataExt() {
            return DataExt;
        }

        public void setDataExt(DataExtBean DataExt) {
            this.DataExt = DataExt;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * result changes this bean's contents.
         */
        public List<ReturnDataBean> getReturnData() {
            return ReturnData;
        }

        /**
         * Keeps the caller's list reference as it is. Later changes the caller makes to that list
         * are therefore visible through getReturnData.
         */
        public void setReturnData(List<ReturnDataBean> ReturnData) {
            this.ReturnData = ReturnData;
        }

        /**
         * Descriptive settings for one column that the medication list belongs to. It is a
         * separate static class whose fields do not overlap with the medication items, although
         * both classes have fields named Remark, Invalid, UpdateTime and CreateTime. Those
         * same-named fields are stored independently in each class.
         */
        public static class DataExtBean {

            /**
             * The id and type fields below are plain ints with no range checks, so any int value
             * passes through the setters unchanged.
             */
            private int ColumnId;
            private int SpecialDiseaseId;
            private int ColumnType;
            /**
             * Title and subtitle are stored as given. A missing value stays null rather than
             * becoming an empty string, so display code should handle null.
             */
            private String ColumnTitle;
            private String ColumnSubTitle;
            private int SpecialDiseaseStyleId;
            private String StyleCode;
            private String StyleName;
            private String Remark;
            /**
             * Kept as an int and never interpreted here. Any meaning given to particular values
             * belongs to the code that reads it.
             */
            private int Invalid;
            /**
             * Both timestamps are kept as raw strings with no parsing, so their format is whatever
             * the source supplied, and sorting them as strings is not the same as sorting them as
             * times.
             */
            private String UpdateTime;
            private String CreateTime;
            /**
             * Like ColumnType, this is an unchecked int. A bean that was never filled reports 0
             * here.
             */
            private int DisplayType;

            public int getColumnId() {
                return ColumnId;
            }

            public void setColumnId(int ColumnId) {
                this.ColumnId = ColumnId;
            }

            public int getSpecialDiseaseId() {
                return SpecialDiseaseId;
            }

            public void setSpecialDiseaseId(int SpecialDiseaseId) {
                this.SpecialDiseaseId = SpecialDiseaseId;
            }

            public int getColumnType() {
                return ColumnType;
            }

            public void setColumnType(int ColumnType) {
                this.ColumnType = ColumnType;
            }

            public String getColumnTitle() {
                return ColumnTitle;
            }

            public void setColumnTitle(String ColumnTitle) {
                this.ColumnTitle = ColumnTitle;
            }

            public String getColumnSubTitle() {
                return ColumnSubTitle;
            }

            public void setColumnSubTitle(String ColumnSubTitle) {
                this.ColumnSubTitle = ColumnSubTitle;
            }

            public int getSpecialDiseaseStyleId() {
                return SpecialDiseaseStyleId;
            }

            public void setSpecialDiseaseStyleId(int SpecialDiseaseStyleId) {
                this.SpecialDiseaseStyleId = SpecialDiseaseStyleId;
            }

            public String getStyleCode() {
                return StyleCode;
            }

            public void setStyleCode(String StyleCode) {
                this.StyleCode = StyleCode;
            }

            public String getStyleName() {
                return StyleName;
            }

            public void setStyleName(String StyleName) {
                this.StyleName = StyleName;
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

            public int getDisplayType() {
                return DisplayType;
            }

            public void setDisplayType(int DisplayType) {
                this.DisplayType = DisplayType;
            }
        }

        /**
         * One medication record in ReturnData. It holds many independent scalar fields: prices,
         * quantities and times are Strings, most flags and ids are ints, and only IsFreeShipping
         * is a boolean. No field is computed from another, so keeping related fields consistent,
         * such as a price and its update time, is left to whoever fills the bean.
         */
        public static class ReturnDataBean {

            /**
             * The only numeric key of the record. Code, Name and the other text fields are Strings
             * and may be null when absent.
             */
            private int MedicationId;
            private String Code;
            private String Name;
            /**
             * The two initials fields and the two spell fields are four separate strings, and
             * nothing here keeps them in step with Name or with each other.
             */
            private String Initials;
            private String Initials2;
            private String NameSpell;
            private String NameSpell2;
            private String TradeName;
            private String Title;
            private String ExpiringDate;
            private String Description;
            /**
             * Price-like values stay Strings, so arithmetic needs explicit parsing. For example,
             * "12.50" must be turned into a number before it can be compared with SuggestedPrice,
             * and a null or non-numeric value will make that parse fail.
             */
            private String Price;
            private String SuggestedPrice;
            /**
             * Stock is an int, so an unset record reads 0 stock. That cannot be told apart from a
             * record whose stock really is 0.
             */
            private int Stock;
            private int SupplierId;
            private String SupplierName;
            private int ManufacturerId;
            private String ManufacturerName;
            private String Brand;
            private String Specification;
            private String UnitSpec;
            private int DrugFormId;
            private String DrugFormName;
            private String Usage;
            private String DosageUnit;
            private String PackageUnit;
            private int PackageCount;
            private String PackageBigDesc;
            private String PackageMidDesc;
            private String LicenseNumber;
            private String BarCode;
            private int Status;
            /**
             * Most of the Is-prefixed fields below are ints rather than booleans. Tests must
             * therefore compare against int values instead of using them directly as conditions.
             */
            private int IsOTC;
            private int IsColdChain;
            private int IsStar;
            private int ActiveIndex;
            private int TotalSales;
            private int OrderNo;
            private String Remark;
            private int OperatorId;
            private String OperatorName;
            private int Multiple;
            /**
             * LimitQuantity and MinQuantity (declared below) are Strings although they hold
             * quantities, so they need parsing before any comparison with Stock.
             */
            private String LimitQuantity;
            private String JoinActivitys;
            private String UpdateTime;
            private String CreateTime;
            private int IsSpecialistMedication;
            private int CityId;
            private int IsHide;
            private String PriceUpdateTime;
            private String StockUpdateTime;
            private int IsPromotion;
            private int IsMultipleBuy;
            private int IsPlatformPrice;
            private String PicturePath;
            private String OriginalPrice;
            /**
             * The only boolean among the flags. A record that never had it set reports false.
             */
            private boolean IsFreeShipping;
            private String OriginalMedicationStatus;
            private String GroupBuyPrice;
            private int IsFirstOrderDiscount;
            private int IsSalesControl;
            private int IsStepPrice;
            private int IsSyncSettlement;
            private int IsSpecialistMedicationRecommend;
            private int IsGroupBuy;
            private int IsXqdMedication;
            private String PromotionTag;
            private int PromotionMethod;
            private String PromotionVaule;
            private int IsJoinPromotion;
            private String SortHospitalPrice;
            private String SortDeptPrice;
            private String SortDrGroupPrice;
            private String SortClinicPrice;
            private String SortPharmacyPrice;
            private String PromotionTagExt;
            private String MedicationSaleScope;
            private String StatusUpdateTime;
            private int SyncStatus;
            private int SyncStock;
            private int SyncPrice;
            private String SaleString;
            private String MinQuantity;
            private int SettlementPriceType;
            private String SettlementPriceValue;
            private String SettlementPriceProportion;
            private String SupplierSettlementPriceValue;
            private int SupplierSettlementPriceType;
            private int TargetUser;

            /**
             * The accessors that follow are not in the same order as the field declarations, so
             * the setter for a given field is best found by name rather than by position.
             */
            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String PicturePath) {
                this.PicturePath = PicturePath;
            }

            public String getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(String OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            /**
             * The is-prefix is added before the field's own Is-prefix, following the JavaBean
             * boolean getter rule. Property-based tools will therefore see a property named
             * isFreeShipping rather than freeShipping.
             */
            public boolean isIsFreeShipping() {
                return IsFreeShipping;
            }

            public void setIsFreeShipping(boolean IsFreeShipping) {
                this.IsFreeShipping = IsFreeShipping;
            }

            public String getOriginalMedicationStatus() {
                return OriginalMedicationStatus;
            }

            public void setOriginalMedicationStatus(String OriginalMedicationStatus) {
                this.OriginalMedicationStatus = OriginalMedicationStatus;
            }

            /**
             * Reads the GroupTag field declared just below these accessors. Java allows a field to
             * appear after the methods that use it within the class body.
             */
            public String getGroupTag() {
                return GroupTag;
            }

            public void setGroupTag(String GroupTag) {
                this.GroupTag = GroupTag;
            }

            /**
             * Declared here in the middle of the accessors instead of with the other fields. It
             * still defaults to null like the other String fields.
             */
            private String GroupTag;
            public int getMedicationId() {
                return MedicationId;
            }

            public void setMedicationId(int MedicationId) {
                this.MedicationId = MedicationId;
            }

            /**
             * Returns the record's String code. This is not the envelope's int Code, despite the
             * shared name.
             */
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

            public String getInitials() {
                return Initials;
            }

            public void setInitials(String Initials) {
                this.Initials = Initials;
            }

            public String getInitials2() {
                return Initials2;
            }

            public void setInitials2(String Initials2) {
                this.Initials2 = Initials2;
            }

            public String getNameSpell() {
                return NameSpell;
            }

            public void setNameSpell(String NameSpell) {
                this.NameSpell = NameSpell;
            }

            public String getNameSpell2() {
                return NameSpell2;
            }

            public void setNameSpell2(String NameSpell2) {
                this.NameSpell2 = NameSpell2;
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

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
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

            public int getManufacturerId() {
                return ManufacturerId;
            }

            public void setManufacturerId(int ManufacturerId) {
                this.ManufacturerId = ManufacturerId;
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

            /**
             * From here on, many setters name their parameter with a lower-case first letter and
             * assign the field without the this qualifier. This works only because Java names are
             * case-sensitive. If a parameter is renamed to match its field exactly, the assignment
             * becomes a self-assignment and the field is never set.
             */
            public String getUnitSpec() {
                return UnitSpec;
            }

            public void setUnitSpec(String unitSpec) {
                UnitSpec = unitSpec;
            }

            public int getDrugFormId() {
                return DrugFormId;
            }

            public void setDrugFormId(int DrugFormId) {
                this.DrugFormId = DrugFormId;
            }

            public String getDrugFormName() {
                return DrugFormName;
            }

            public void setDrugFormName(String DrugFormName) {
                this.DrugFormName = DrugFormName;
            }

            public String getUsage() {
                return Usage;
            }

            public void setUsage(String Usage) {
                this.Usage = Usage;
            }

            public String getDosageUnit() {
                return DosageUnit;
            }

            public void setDosageUnit(String DosageUnit) {
                this.DosageUnit = DosageUnit;
            }

            public String getPackageUnit() {
                return PackageUnit;
            }

            public void setPackageUnit(String PackageUnit) {
                this.PackageUnit = PackageUnit;
            }

            public int getPackageCount() {
                return PackageCount;
            }

            public void setPackageCount(int PackageCount) {
                this.PackageCount = PackageCount;
            }

            public String getPackageBigDesc() {
                return PackageBigDesc;
            }

            public void setPackageBigDesc(String PackageBigDesc) {
                this.PackageBigDesc = PackageBigDesc;
            }

            public String getPackageMidDesc() {
                return PackageMidDesc;
            }

            public void setPackageMidDesc(String PackageMidDesc) {
                this.PackageMidDesc = PackageMidDesc;
            }

            /**
             * ExpiringDate is a raw string like the other times, and nothing here checks it
             * against the current date.
             */
            public String getExpiringDate() {
                return ExpiringDate;
            }

            public void setExpiringDate(String ExpiringDate) {
                this.ExpiringDate = ExpiringDate;
            }

            public String getLicenseNumber() {
                return LicenseNumber;
            }

            public void setLicenseNumber(String licenseNumber) {
                LicenseNumber = licenseNumber;
            }

            public String getBarCode() {
                return BarCode;
            }

            public void setBarCode(String barCode) {
                BarCode = barCode;
            }

            public int getStatus() {
                return Status;
            }

            /**
             * Status is stored unchanged, with no check against OriginalMedicationStatus (a
             * String) or SyncStatus (an int). These three are unrelated fields as far as this
             * class is concerned.
             */
            public void setStatus(int status) {
                Status = status;
            }

            public int getIsOTC() {
                return IsOTC;
            }

            public void setIsOTC(int isOTC) {
                IsOTC = isOTC;
            }

            public int getIsColdChain() {
                return IsColdChain;
            }

            public void setIsColdChain(int isColdChain) {
                IsColdChain = isColdChain;
            }

            public int getIsStar() {
                return IsStar;
            }

            public void setIsStar(int isStar) {
                IsStar = isStar;
            }

            public int getActiveIndex() {
                return ActiveIndex;
            }

            public void setActiveIndex(int activeIndex) {
                ActiveIndex = activeIndex;
            }

            public int getTotalSales() {
                return TotalSales;
            }

            public void setTotalSales(int totalSales) {
                TotalSales = totalSales;
            }

            public int getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(int OrderNo) {
                this.OrderNo = OrderNo;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getOperatorId() {
                return OperatorId;
            }

            public void setOperatorId(int OperatorId) {
                this.OperatorId = OperatorId;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String OperatorName) {
                this.OperatorName = OperatorName;
            }

            /**
             * Reads the record's own Invalid field, declared below this getter. It is not shared
             * with the column bean's field of the same name.
             */
            public int getInvalid() {
                return Invalid;
            }

            /**
             * Declared between its getter and setter. Unset, it reads 0.
             */
            private int Invalid;

            public void setInvalid(int Invalid) {
                this.Invalid = Invalid;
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

            public int getIsSpecialistMedication() {
                return IsSpecialistMedication;
            }

            public void setIsSpecialistMedication(int IsSpecialistMedication) {
                this.IsSpecialistMedication = IsSpecialistMedication;
            }

            /**
             * The price, stock and status update times are separate strings. Setting Price or
             * Stock does not touch them, so they only change when their own setters are called.
             */
            public String getPriceUpdateTime() {
                return PriceUpdateTime;
            }

            public void setPriceUpdateTime(String priceUpdateTime) {
                PriceUpdateTime = priceUpdateTime;
            }

            public String getStockUpdateTime() {
                return StockUpdateTime;
            }

            public void setStockUpdateTime(String stockUpdateTime) {
                StockUpdateTime = stockUpdateTime;
            }

            public int getCityId() {
                return CityId;
            }

            public void setCityId(int CityId) {
                this.CityId = CityId;
            }
            public int getIsPromotion() {
                return IsPromotion;
            }

            public void setIsPromotion(int isPromotion) {
                IsPromotion = isPromotion;
            }

            public String getPromotionTag() {
                return PromotionTag;
            }

            public void setPromotionTag(String promotionTag) {
                PromotionTag = promotionTag;
            }

            public int getPromotionMethod() {
                return PromotionMethod;
            }

            public void setPromotionMethod(int promotionMethod) {
                PromotionMethod = promotionMethod;
            }

            /**
             * The accessor names repeat the field's spelling exactly. Keep the getter, the setter
             * and the field spelled alike so that property-based and field-based mappings keep
             * agreeing.
             */
            public String getPromotionVaule() {
                return PromotionVaule;
            }

            public void setPromotionVaule(String promotionVaule) {
                PromotionVaule = promotionVaule;
            }

            /**
             * Returns the raw string. A null here means the value was never set, not that there is
             * no limit, unless the caller decides to treat it that way.
             */
            public String getLimitQuantity() {
                return LimitQuantity;
            }

            public void setLimitQuantity(String limitQuantity) {
                LimitQuantity = limitQuantity;
            }

            public int getIsJoinPromotion() {
                return IsJoinPromotion;
            }

            public void setIsJoinPromotion(int isJoinPromotion) {
                IsJoinPromotion = isJoinPromotion;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            /**
             * The settlement type, value and proportion are stored as three unrelated fields. No
             * value is calculated from another, so a caller that changes the type must set the
             * matching value or proportion itself.
             */
            public int getSettlementPriceType() {
                return SettlementPriceType;
            }

            public void setSettlementPriceType(int settlementPriceType) {
                SettlementPriceType = settlementPriceType;
            }

            public String getSettlementPriceValue() {
                return SettlementPriceValue;
            }

            public void setSettlementPriceValue(String settlementPriceValue) {
                SettlementPriceValue = settlementPriceValue;
            }

            public String getSettlementPriceProportion() {
                return SettlementPriceProportion;
            }

            public void setSettlementPriceProportion(String settlementPriceProportion) {
                SettlementPriceProportion = settlementPriceProportion;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            /**
             * IsMultipleBuy and Multiple are independent. Setting one leaves the other unchanged,
             * so a record can report a non-zero Multiple while IsMultipleBuy reads 0.
             */
            public int getIsMultipleBuy() {
                return IsMultipleBuy;
            }

            public void setIsMultipleBuy(int isMultipleBuy) {
                IsMultipleBuy = isMultipleBuy;
            }

            public int getMultiple() {
                return Multiple;
            }

            public void setMultiple(int multiple) {
                Multiple = multiple;
            }

            public String getSaleString() {
                return SaleString;
            }

            public void setSaleString(String saleString) {
                SaleString = saleString;
            }

            /**
             * The five Sort-prefixed prices are Strings. Sorting by them without parsing compares
             * them character by character, so "9" sorts after "10".
             */
            public String getSortHospitalPrice() {
                return SortHospitalPrice;
            }

            public void setSortHospitalPrice(String sortHospitalPrice) {
                SortHospitalPrice = sortHospitalPrice;
            }

            public String getSortDeptPrice() {
                return SortDeptPrice;
            }

            public void setSortDeptPrice(String sortDeptPrice) {
                SortDeptPrice = sortDeptPrice;
            }

            public String getSortDrGroupPrice() {
                return SortDrGroupPrice;
            }

            public void setSortDrGroupPrice(String sortDrGroupPrice) {
                SortDrGroupPrice = sortDrGroupPrice;
            }

            public String getSortClinicPrice() {
                return SortClinicPrice;
            }

            public void setSortClinicPrice(String sortClinicPrice) {
                SortClinicPrice = sortClinicPrice;
            }

            public String getSortPharmacyPrice() {
                return SortPharmacyPrice;
            }

            public void setSortPharmacyPrice(String sortPharmacyPrice) {
                SortPharmacyPrice = sortPharmacyPrice;
            }

            public String getMinQuantity() {
                return MinQuantity;
            }

            public void setMinQuantity(String minQuantity) {
                MinQuantity = minQuantity;
            }

            /**
             * Like the other int flags, this reads 0 until it is set. A caller cannot tell a
             * missing value from an explicit 0.
             */
            public int getIsFirstOrderDiscount() {
                return IsFirstOrderDiscount;
            }

            public void setIsFirstOrderDiscount(int isFirstOrderDiscount) {
                IsFirstOrderDiscount = isFirstOrderDiscount;
            }

            public int getTargetUser() {
                return TargetUser;
            }

            public void setTargetUser(int targetUser) {
                TargetUser = targetUser;
            }

            public int getIsPlatformPrice() {
                return IsPlatformPrice;
            }

            public void setIsPlatformPrice(int isPlatformPrice) {
                IsPlatformPrice = isPlatformPrice;
            }

            public int getIsStepPrice() {
                return IsStepPrice;
            }

            public void setIsStepPrice(int isStepPrice) {
                IsStepPrice = isStepPrice;
            }

            public int getIsHide() {
                return IsHide;
            }

            public void setIsHide(int isHide) {
                IsHide = isHide;
            }

            /**
             * SyncStock, SyncPrice and SyncStatus are plain ints that are stored and read back
             * unchanged. Stock, Price and Status do not depend on them.
             */
            public int getSyncStock() {
                return SyncStock;
            }

            public void setSyncStock(int syncStock) {
                SyncStock = syncStock;
            }

            public int getSyncPrice() {
                return SyncPrice;
            }

            public void setSyncPrice(int syncPrice) {
                SyncPrice = syncPrice;
            }

            /**
             * The group-buy flag and GroupBuyPrice are separate fields. A record can carry a price
             * string while this flag reads 0, or the reverse.
             */
            public int getIsGroupBuy() {
                return IsGroupBuy;
            }

            public void setIsGroupBuy(int isGroupBuy) {
                IsGroupBuy = isGroupBuy;
            }

            /**
             * Kept as a single string. Any list structure inside it is not parsed here.
             */
            public String getJoinActivitys() {
                return JoinActivitys;
            }

            public void setJoinActivitys(String joinActivitys) {
                JoinActivitys = joinActivitys;
            }

            public int getIsSyncSettlement() {
                return IsSyncSettlement;
            }

            public void setIsSyncSettlement(int isSyncSettlement) {
                IsSyncSettlement = isSyncSettlement;
            }

            public int getIsSalesControl() {
                return IsSalesControl;
            }

            public void setIsSalesControl(int isSalesControl) {
                IsSalesControl = isSalesControl;
            }

            public String getStatusUpdateTime() {
                return StatusUpdateTime;
            }

            public void setStatusUpdateTime(String statusUpdateTime) {
                StatusUpdateTime = statusUpdateTime;
            }

            public int getSyncStatus() {
                return SyncStatus;
            }

            public void setSyncStatus(int syncStatus) {
                SyncStatus = syncStatus;
            }

            public int getIsSpecialistMedicationRecommend() {
                return IsSpecialistMedicationRecommend;
            }

            public void setIsSpecialistMedicationRecommend(int isSpecialistMedicationRecommend) {
                IsSpecialistMedicationRecommend = isSpecialistMedicationRecommend;
            }

            /**
             * A raw string, stored and returned as given. Nothing in this class restricts its
             * value.
             */
            public String getMedicationSaleScope() {
                return MedicationSaleScope;
            }

            public void setMedicationSaleScope(String medicationSaleScope) {
                MedicationSaleScope = medicationSaleScope;
            }

            /**
             * An int flag with the same default-0 behaviour as the other Is-prefixed ints.
             */
            public int getIsXqdMedication() {
                return IsXqdMedication;
            }

            public void setIsXqdMedication(int isXqdMedication) {
                IsXqdMedication = isXqdMedication;
            }

            public String getGroupBuyPrice() {
                return GroupBuyPrice;
            }

            public void setGroupBuyPrice(String groupBuyPrice) {
                GroupBuyPrice = groupBuyPrice;
            }

            /**
             * Stored independently of PromotionTag, so updating one tag leaves the other as it
             * was.
             */
            public String getPromotionTagExt() {
                return PromotionTagExt;
            }

            public void setPromotionTagExt(String promotionTagExt) {
                PromotionTagExt = promotionTagExt;
            }

            /**
             * This supplier pair mirrors SettlementPriceType and SettlementPriceValue but is
             * stored separately. Changing one pair does not change the other.
             */
            public int getSupplierSettlementPriceType() {
                return SupplierSettlementPriceType;
            }

            public void setSupplierSettlementPriceType(int supplierSettlementPriceType) {
                SupplierSettlementPriceType = supplierSettlementPriceType;
            }

            public String getSupplierSettlementPriceValue() {
                return SupplierSettlementPriceValue;
            }

            /**
             * Last setter in the file. It keeps the string as given, so a null argument clears any
             * earlier value.
             */
            public void setSupplierSettlementPriceValue(String supplierSettlementPriceValue) {
                SupplierSettlementPriceValue = supplierSettlementPriceValue;
            }
        }
    }
}
