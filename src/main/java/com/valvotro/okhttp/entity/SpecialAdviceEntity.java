/*
 * Models a list result whose entries each describe a service pack. An entry holds ids and names
 * for the org, plan template, questionnaire, service class and doctor, along with prices and a
 * deposit as strings, age and sex limits, purchase counters, display text and a list of
 * DetailsBean line items. Every class is a plain store: setters overwrite, getters hand back what
 * was stored, and no value is derived from, checked against or kept in step with another. Int
 * fields read 0 and reference fields null until set, so a partly filled instance is normal and
 * readers must null-check lists and strings.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor its two nested classes declare serialVersionUID. Each gets a computed one
 * that changes when a field is added, removed or retyped, and copies serialized before such a
 * change no longer read back.
 */
public class SpecialAdviceEntity implements Serializable {

    /**
     * Total is kept apart from ReturnData, so Total 40 beside a ten-entry list is accepted
     * unchanged.
     */
    private int Total;
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this entity.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * Static nested, so it is created and serialized without an enclosing SpecialAdviceEntity. It
     * shares the simple name ReturnDataBean with the other entities' nested types but is a
     * different class, so refer to it as SpecialAdviceEntity.ReturnDataBean where both are in
     * scope.
     */
    public static class ReturnDataBean implements Serializable {

        private int OrgId;
        private String OrgName;
        private String HospitalName;
        private int PlanTempId;
        private String PlanTempName;
        private int QuestionnaireId;
        private String QuestionnaireName;
        /**
         * Invalid, PackStatus, IsDelivery, IsRecommend and FieldType are raw ints. Nothing limits
         * them to 0 and 1 or to any set of codes, and 0 is both a possible value and what an unset
         * field reads.
         */
        private int Invalid;
        private int ServiceClassId;
        private String ServiceName;
        private int ServiceType;
        private int ServicePackId;
        private String ServicePackName;
        private String ServicePackTitle;
        /**
         * OriginalPrice and Price are text, so comparing them as strings orders by characters.
         * "12.50".compareTo("9.00") is negative because '1' sorts before '9', even though 12.50 is
         * the larger amount. Parse with new BigDecimal or Double.parseDouble before any arithmetic
         * or ordering.
         */
        private String OriginalPrice;
        private String Price;
        private String Description;
        private int PackStatus;
        private int CreateId;
        private int DrId;
        private String DrName;
        /**
         * ServiceLong and ServiceLongType are separate ints. No method here combines them, so any
         * value built from the pair is worked out by the caller.
         */
        private int ServiceLong;
        private int ServiceLongType;
        /**
         * FitPeople, HosGroupName and ToPackAndDetails are typed Object. Reads need an instanceof
         * check before a cast, and a non-null value must be Serializable or serializing the entry
         * throws NotSerializableException.
         */
        private Object FitPeople;
        private int BuyNum;
        /**
         * RecommendNum and ManuRecommendNum are independent counters; setting one does not change
         * the other, and neither is summed into BuyNum.
         */
        private int RecommendNum;
        private int ManuRecommendNum;
        private String MasterPicture;
        private String MasterPictureThumb;
        /**
         * EndTime is plain text. No date is parsed from it, so comparing two EndTime values as
         * strings gives character order, which matches time order only if both share one
         * fixed-width format.
         */
        private String EndTime;
        private String DiseaseName;
        /**
         * Deposit is text like the prices, with the same rule: parse before comparing or adding.
         */
        private String Deposit;
        /**
         * AgeStart and AgeEnd are not checked against each other. setAgeStart(60) then
         * setAgeEnd(18) leaves 60 and 18 in place, so a test such as age >= AgeStart && age <=
         * AgeEnd then matches no age at all.
         */
        private int AgeStart;
        private int AgeEnd;
        /**
         * Sex is a raw int code. Any value is kept, and an unset field reads 0.
         */
        private int Sex;
        /**
         * MaxBuyNum is not compared with BuyNum anywhere here, so BuyNum 12 beside MaxBuyNum 10 is
         * stored as set.
         */
        private int MaxBuyNum;
        private int ServiceTempletId;
        private String ServiceTempletName;
        private String ServiceHints;
        private String ServiceProcess;
        private int IsDelivery;
        private int FieldType;
        private int IsRecommend;
        /**
         * Neither RecommendRation nor RecommendAmount is computed here. With Price "100" and
         * RecommendRation "0.1", RecommendAmount still holds only what setRecommendAmount stored.
         */
        private String RecommendRation;
        private String RecommendAmount;
        private Object HosGroupName;
        private int DivideStrategy;
        private Object ToPackAndDetails;
        /**
         * Declared with a wildcard, so callers can read elements only as Object and cannot add
         * anything but null through this type. setDiseaseNames accepts a list of any element type.
         */
        private List<?> DiseaseNames;
        /**
         * Each DetailsBean carries its own ServicePackId and ServiceClassId, and nothing here
         * keeps those equal to this entry's ids.
         */
        private List<DetailsBean> Details;

        public int getOrgId() {
            return OrgId;
        }

        /**
         * The parameter is orgId and the field OrgId, so no this. qualifier is needed. Renaming
         * the parameter to OrgId without adding this. would assign the parameter to itself and
         * leave the field unchanged.
         */
        public void setOrgId(int orgId) {
            OrgId = orgId;
        }

        public int getAgeStart() {
            return AgeStart;
        }

        public void setAgeStart(int ageStart) {
            AgeStart = ageStart;
        }

        public int getAgeEnd() {
            return AgeEnd;
        }

        public void setAgeEnd(int ageEnd) {
            AgeEnd = ageEnd;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        /**
         * DiseaseName is a single string held apart from the DiseaseNames list. Setting one does
         * not update the other.
         */
        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            DiseaseName = diseaseName;
        }

        public String getDeposit() {
            return Deposit;
        }

        public void setDeposit(String deposit) {
            Deposit = deposit;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public int getPlanTempId() {
            return PlanTempId;
        }

        public void setPlanTempId(int PlanTempId) {
            this.PlanTempId = PlanTempId;
        }

        public String getPlanTempName() {
            return PlanTempName;
        }

        public void setPlanTempName(String PlanTempName) {
            this.PlanTempName = PlanTempName;
        }

        public int getQuestionnaireId() {
            return QuestionnaireId;
        }

        public void setQuestionnaireId(int QuestionnaireId) {
            this.QuestionnaireId = QuestionnaireId;
        }

        public String getQuestionnaireName() {
            return QuestionnaireName;
        }

        public void setQuestionnaireName(String QuestionnaireName) {
            this.QuestionnaireName = QuestionnaireName;
        }

        public int getInvalid() {
            return Invalid;
        }

        public void setInvalid(int Invalid) {
            this.Invalid = Invalid;
        }

        public int getServiceClassId() {
            return ServiceClassId;
        }

        public void setServiceClassId(int ServiceClassId) {
            this.ServiceClassId = ServiceClassId;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public void setServiceName(String ServiceName) {
            this.ServiceName = ServiceName;
        }

        public int getServiceType() {
            return ServiceType;
        }

        public void setServiceType(int ServiceType) {
            this.ServiceType = ServiceType;
        }

        public int getServicePackId() {
            return ServicePackId;
        }

        public void setServicePackId(int ServicePackId) {
            this.ServicePackId = ServicePackId;
        }

        public String getServicePackName() {
            return ServicePackName;
        }

        public void setServicePackName(String ServicePackName) {
            this.ServicePackName = ServicePackName;
        }

        public String getServicePackTitle() {
            return ServicePackTitle;
        }

        public void setServicePackTitle(String ServicePackTitle) {
            this.ServicePackTitle = ServicePackTitle;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getPackStatus() {
            return PackStatus;
        }

        public void setPackStatus(int PackStatus) {
            this.PackStatus = PackStatus;
        }

        public int getCreateId() {
            return CreateId;
        }

        public void setCreateId(int CreateId) {
            this.CreateId = CreateId;
        }

        /**
         * DrId is stored separately from CreateId and DrName. No setter here fills one from
         * another.
         */
        public int getDrId() {
            return DrId;
        }

        public void setDrId(int DrId) {
            this.DrId = DrId;
        }

        public String getDrName() {
            return DrName;
        }

        public void setDrName(String DrName) {
            this.DrName = DrName;
        }

        public int getServiceLong() {
            return ServiceLong;
        }

        public void setServiceLong(int ServiceLong) {
            this.ServiceLong = ServiceLong;
        }

        public int getServiceLongType() {
            return ServiceLongType;
        }

        public void setServiceLongType(int ServiceLongType) {
            this.ServiceLongType = ServiceLongType;
        }

        public Object getFitPeople() {
            return FitPeople;
        }

        public void setFitPeople(Object FitPeople) {
            this.FitPeople = FitPeople;
        }

        public int getBuyNum() {
            return BuyNum;
        }

        public void setBuyNum(int BuyNum) {
            this.BuyNum = BuyNum;
        }

        public int getRecommendNum() {
            return RecommendNum;
        }

        public void setRecommendNum(int RecommendNum) {
            this.RecommendNum = RecommendNum;
        }

        public int getManuRecommendNum() {
            return ManuRecommendNum;
        }

        public void setManuRecommendNum(int ManuRecommendNum) {
            this.ManuRecommendNum = ManuRecommendNum;
        }

        /**
         * MasterPicture and MasterPictureThumb are independent strings. Neither is derived from
         * the other, so setting one leaves the other as it was.
         */
        public String getMasterPicture() {
            return MasterPicture;
        }

        public void setMasterPicture(String MasterPicture) {
            this.MasterPicture = MasterPicture;
        }

        public String getMasterPictureThumb() {
            return MasterPictureThumb;
        }

        public void setMasterPictureThumb(String MasterPictureThumb) {
            this.MasterPictureThumb = MasterPictureThumb;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getMaxBuyNum() {
            return MaxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            MaxBuyNum = maxBuyNum;
        }

        public int getServiceTempletId() {
            return ServiceTempletId;
        }

        public void setServiceTempletId(int ServiceTempletId) {
            this.ServiceTempletId = ServiceTempletId;
        }

        public String getServiceTempletName() {
            return ServiceTempletName;
        }

        public void setServiceTempletName(String ServiceTempletName) {
            this.ServiceTempletName = ServiceTempletName;
        }

        public String getServiceHints() {
            return ServiceHints;
        }

        public void setServiceHints(String ServiceHints) {
            this.ServiceHints = ServiceHints;
        }

        public String getServiceProcess() {
            return ServiceProcess;
        }

        public void setServiceProcess(String ServiceProcess) {
            this.ServiceProcess = ServiceProcess;
        }

        public int getIsDelivery() {
            return IsDelivery;
        }

        public void setIsDelivery(int IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public int getFieldType() {
            return FieldType;
        }

        public void setFieldType(int FieldType) {
            this.FieldType = FieldType;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(int IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getRecommendRation() {
            return RecommendRation;
        }

        public void setRecommendRation(String RecommendRation) {
            this.RecommendRation = RecommendRation;
        }

        public String getRecommendAmount() {
            return RecommendAmount;
        }

        public void setRecommendAmount(String RecommendAmount) {
            this.RecommendAmount = RecommendAmount;
        }

        public Object getHosGroupName() {
            return HosGroupName;
        }

        public void setHosGroupName(Object HosGroupName) {
            this.HosGroupName = HosGroupName;
        }

        public int getDivideStrategy() {
            return DivideStrategy;
        }

        public void setDivideStrategy(int DivideStrategy) {
            this.DivideStrategy = DivideStrategy;
        }

        public Object getToPackAndDetails() {
            return ToPackAndDetails;
        }

        public void setToPackAndDetails(Object ToPackAndDetails) {
            this.ToPackAndDetails = ToPackAndDetails;
        }

        public List<?> getDiseaseNames() {
            return DiseaseNames;
        }

        public void setDiseaseNames(List<?> DiseaseNames) {
            this.DiseaseNames = DiseaseNames;
        }

        /**
         * Returns the live Details list, or null if never set. Iterating it without a null check
         * throws NullPointerException on an unset entry.
         */
        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        /**
         * Must stay Serializable because ReturnDataBean holds a List of it, and serializing a
         * non-empty Details list writes each element.
         */
        public static class DetailsBean implements Serializable {

            private int MerchantId;
            /**
             * MerchantName, GoodsSpecName and RemarkNumType are typed Object. They need the same
             * instanceof-before-cast handling and must hold Serializable values if non-null.
             */
            private Object MerchantName;
            private int GoodsSpecId;
            private Object GoodsSpecName;
            private int ServicePackId;
            private int ServiceClassId;
            private int ServiceItemId;
            private String ServiceName;
            private String ServiceItemName;
            private String SericeItemCode;
            private String MasterPicture;
            private int ValueType;
            private String ValueTypeName;
            /**
             * NumValue and NumType are separate ints with NumTypeName as text beside them. Nothing
             * maps the code to the name, so setNumType leaves NumTypeName untouched.
             */
            private int NumValue;
            private int NumType;
            private Object RemarkNumType;
            private String NumTypeName;
            private String Description;
            private int ServiceDetailId;
            /**
             * EachPrice and TotalPrice are independent strings. With EachPrice "5" and NumValue 3,
             * TotalPrice holds only what setTotalPrice stored, not "15".
             */
            private String EachPrice;
            private String TotalPrice;
            /**
             * GoodsSource is a raw int code that reads 0 when unset.
             */
            private int GoodsSource;

            public int getServiceDetailId() {
                return ServiceDetailId;
            }

            public void setServiceDetailId(int serviceDetailId) {
                ServiceDetailId = serviceDetailId;
            }

            public int getServicePackId() {
                return ServicePackId;
            }

            public void setServicePackId(int servicePackId) {
                ServicePackId = servicePackId;
            }

            public int getGoodsSource() {
                return GoodsSource;
            }

            public void setGoodsSource(int goodsSource) {
                GoodsSource = goodsSource;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public Object getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(Object MerchantName) {
                this.MerchantName = MerchantName;
            }

            public int getGoodsSpecId() {
                return GoodsSpecId;
            }

            public void setGoodsSpecId(int GoodsSpecId) {
                this.GoodsSpecId = GoodsSpecId;
            }

            public Object getGoodsSpecName() {
                return GoodsSpecName;
            }

            public void setGoodsSpecName(Object GoodsSpecName) {
                this.GoodsSpecName = GoodsSpecName;
            }

            public int getServiceItemId() {
                return ServiceItemId;
            }

            public void setServiceItemId(int ServiceItemId) {
                this.ServiceItemId = ServiceItemId;
            }

            public String getServiceItemName() {
                return ServiceItemName;
            }

            public void setServiceItemName(String ServiceItemName) {
                this.ServiceItemName = ServiceItemName;
            }

            public String getSericeItemCode() {
                return SericeItemCode;
            }

            public void setSericeItemCode(String SericeItemCode) {
                this.SericeItemCode = SericeItemCode;
            }

            public int getServiceClassId() {
                return ServiceClassId;
            }

            public void setServiceClassId(int ServiceClassId) {
                this.ServiceClassId = ServiceClassId;
            }

            public String getServiceName() {
                return ServiceName;
            }

            public void setServiceName(String ServiceName) {
                this.ServiceName = ServiceName;
            }

            public String getMasterPicture() {
                return MasterPicture;
            }

            public void setMasterPicture(String MasterPicture) {
                this.MasterPicture = MasterPicture;
            }

            public int getValueType() {
                return ValueType;
            }

            public void setValueType(int ValueType) {
                this.ValueType = ValueType;
            }

            public String getValueTypeName() {
                return ValueTypeName;
            }

            public void setValueTypeName(String ValueTypeName) {
                this.ValueTypeName = ValueTypeName;
            }

            public int getNumValue() {
                return NumValue;
            }

            public void setNumValue(int NumValue) {
                this.NumValue = NumValue;
            }

            public int getNumType() {
                return NumType;
            }

            public void setNumType(int NumType) {
                this.NumType = NumType;
            }

            public Object getRemarkNumType() {
                return RemarkNumType;
            }

            public void setRemarkNumType(Object RemarkNumType) {
                this.RemarkNumType = RemarkNumType;
            }

            public String getNumTypeName() {
                return NumTypeName;
            }

            public void setNumTypeName(String NumTypeName) {
                this.NumTypeName = NumTypeName;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getEachPrice() {
                return EachPrice;
            }

            public void setEachPrice(String EachPrice) {
                this.EachPrice = EachPrice;
            }

            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
                this.TotalPrice = TotalPrice;
            }
        }
    }
}
