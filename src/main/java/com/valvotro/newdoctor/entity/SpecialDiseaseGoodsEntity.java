/*
 * Holds one response for a column of goods: a status Code and Message at the top, then a DataBean
 * with the column's settings in DataExtBean, a Total and the goods as a list of ReturnDataBean.
 * Each class is a plain mutable holder whose field names match the keys in its sample comment.
 * Getters return the stored field and setters overwrite it with no checks. An unset int reads as 0
 * and an unset object as null, so a caller walking down through getData, getDataExt or
 * getReturnData has to check for null at each step.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Top level of the payload; the sample pairs Code 200 with a null Message, so a filled response
 * can still carry no message.
 */
public class SpecialDiseaseGoodsEntity {

    /**
     * Code : 200
     * Message : null
     */

    private int Code;
    /**
     * Null in the sample, so any code that shows or logs it must handle null.
     */
    private String Message;
    /**
     * Stays null until setData is called, and getData passes that null straight to the caller.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        // Plain overwrite with no range check; an unset Code reads as 0, which differs from the
        // sample 200.
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Wraps the column description and its goods. Total is stored apart from ReturnData and
     * nothing compares the two, so a Total of 6, as in the sample, need not match the length of
     * the list a caller gets.
     */
    public static class DataBean {
        /**
         * DataExt : {"ColumnId":31,"SpecialDiseaseId":17,"ColumnType":2,"ColumnTitle":"推荐商品","ColumnSubTitle":"Recommend","SpecialDiseaseStyleId":4,"StyleCode":"03","StyleName":"横向单排","Remark":null,"Invalid":0,"UpdateTime":"2019-08-13T18:11:09","CreateTime":"2019-08-13T18:11:09","DisplayType":1}
         * Total : 6
         */

        private DataExtBean DataExt;
        /**
         * Reads as 0 when unset, which looks the same as a real count of zero.
         */
        private int Total;
        /**
         * Null, not empty, when unset, so iterating it needs a null check first.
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

        public List<ReturnDataBean> getReturnData() {
            // Hands back the stored list object itself, so adding or removing items through it
            // changes this bean.
            return ReturnData;
        }

        public void setReturnData(List<ReturnDataBean> ReturnData) {
            // Keeps the caller's list reference, so later edits to that list show through
            // getReturnData.
            this.ReturnData = ReturnData;
        }

        /**
         * Settings of the column the goods appear in, such as ids, titles, style code and name,
         * and display type. Each field holds one sample key and is set and read without
         * conversion.
         */
        public static class DataExtBean {
            /**
             * ColumnId : 31
             * SpecialDiseaseId : 17
             * ColumnType : 2
             * ColumnTitle : 推荐商品
             * ColumnSubTitle : Recommend
             * SpecialDiseaseStyleId : 4
             * StyleCode : 03
             * StyleName : 横向单排
             * Remark : null
             * Invalid : 0
             * UpdateTime : 2019-08-13T18:11:09
             * CreateTime : 2019-08-13T18:11:09
             * DisplayType : 1
             */

            private int ColumnId;
            /**
             * Matches SpecialDiseaseId in each ReturnDataBean in the sample (17 in both), but
             * nothing here checks that the two agree.
             */
            private int SpecialDiseaseId;
            private int ColumnType;
            private String ColumnTitle;
            /**
             * Kept apart from ColumnTitle; the sample pairs a Chinese title with an English
             * subtitle, and either may be null when unset.
             */
            private String ColumnSubTitle;
            private int SpecialDiseaseStyleId;
            /**
             * Kept as text, so the sample value 03 keeps its leading zero; Integer.parseInt would
             * turn it into 3 and lose the two-character form.
             */
            private String StyleCode;
            private String StyleName;
            /**
             * Declared as Object, and the sample value is null, so a reader gets whatever was
             * stored and must check for null before casting or calling toString.
             */
            private Object Remark;
            /**
             * Plain int with no range check; the sample value 0 is also what an unset field reads
             * as.
             */
            private int Invalid;
            /**
             * Both timestamps stay as text in an ISO-8601 style, date and time joined by T with no
             * zone; nothing here parses them, so ordering them needs a parser.
             */
            private String UpdateTime;
            private String CreateTime;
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

            public Object getRemark() {
                // Returns the stored Object as it is; any cast to String is left to the caller.
                return Remark;
            }

            public void setRemark(Object Remark) {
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
         * One goods item in the column. Ids and counts are ints, while prices, ratios and rates
         * are kept as the text the sample shows, so no rounding or formatting happens here and any
         * arithmetic needs parsing first. MainUrls, MerchantName and PicThumbnailUrl have no
         * sample value and stay null until set.
         */
        public static class ReturnDataBean {
            /**
             * SpecialDiseaseGoodsId : 48
             * SpecialDiseaseId : 17
             * IsRecommend : 1
             * DisplayOrder : 0
             * GoodsTypeName : null
             * GoodsId : 104667
             * SourceId : 1
             * GoodsTypeId : 8
             * GoodsNo : 6143008364
             * GoodsName : 阳光维E牡蛎乳钙片
             * StructureNo : 429
             * StructureName : 水果维生素类
             * GoodsType : 0
             * GoodsBarcode : 6143008364
             * GoodsStatus : 1
             * GoodsBrand : 君优天恩
             * GoodsPrice : 39.60
             * MinPrice : 39.60
             * MaxPrice : 39.60
             * CostPrice : 39.60
             * Description : null
             * DescPic : null
             * Weight :
             * Sales : 6
             * EvaNum : 0
             * EvalRate : 0.00%
             * QRCodePath :
             * DivideProp : 0.00
             * KeyWord : 阳光维E牡蛎乳钙片
             * GoodsOrder : 2147483647
             * MerchantId : 278
             * Remark :
             * Invalid : 0
             * CreateId : 5348
             * CreateTime : 2019-09-10T16:04:33
             * UpdateId : 5348
             * UpdateTime : 2019-09-10T16:04:33
             * DoctorRation : 0
             * RecommendRation : 3
             * DoctorOrgRation : 0
             * RecommendOrgRation : 0
             * PlatRation : 0
             * DivideAmount : 0
             * IsAllRecomDisplay : 0
             * SaleManRation : 0
             * GoodsAttribute : 0
             * fuwufei : 25
             * GoodsDeliveryDesc : 测试介绍商品AAA
             * MedicDeliveryDesc : 测试配送介绍3
             */

            private int SpecialDiseaseGoodsId;
            /**
             * Ties the item to the same SpecialDiseaseId as DataExtBean; the two are set
             * separately and never compared.
             */
            private int SpecialDiseaseId;
            private int IsRecommend;
            private int DisplayOrder;
            /**
             * Typed Object because the sample value is null; a caller must cast it, checking for
             * null first.
             */
            private Object GoodsTypeName;
            private int GoodsId;
            private int SourceId;
            private int GoodsTypeId;
            /**
             * Kept as text: the sample ten-digit value 6143008364 is larger than the int maximum
             * 2147483647, so an int field could not hold it.
             */
            private String GoodsNo;
            private String GoodsName;
            private String StructureNo;
            private String StructureName;
            private int GoodsType;
            /**
             * Text for the same reason as GoodsNo; the sample gives the same digits for both, but
             * nothing here keeps them equal.
             */
            private String GoodsBarcode;
            private int GoodsStatus;

            private String GoodsBrand;
            /**
             * Decimal text such as 39.60; Double.parseDouble gives 39.6 and drops the trailing
             * zero, while new BigDecimal keeps a scale of 2. Parsing null or an empty string
             * throws.
             */
            private String GoodsPrice;
            /**
             * MinPrice, MaxPrice and CostPrice are separate strings, and nothing checks that
             * MinPrice is at most GoodsPrice or that GoodsPrice is at most MaxPrice; in the sample
             * all four are 39.60.
             */
            private String MinPrice;
            private String MaxPrice;
            private String CostPrice;
            private String MainUrls;
            private String Description;
            private String DescPic;
            /**
             * Empty in the sample rather than null, so code using it needs both an empty check and
             * a null check.
             */
            private String Weight;
            private int Sales;
            private int EvaNum;
            /**
             * Carries a percent sign, as in 0.00%, so the sign has to be removed before the number
             * can be parsed.
             */
            private String EvalRate;
            private String QRCodePath;
            private String DivideProp;
            private String KeyWord;
            /**
             * The sample value is 2147483647, the largest value an int can hold, so adding to it
             * overflows to a negative number.
             */
            private int GoodsOrder;
            private int MerchantId;
            private String MerchantName;
            private String Remark;
            private int Invalid;
            private int CreateId;
            private String CreateTime;
            private int UpdateId;
            private String UpdateTime;
            /**
             * The ration fields and DivideAmount are text whose sample values are whole numbers
             * such as 0 and 3. Integer.parseInt reads those but throws on a decimal string, so a
             * decimal parser handles both forms.
             */
            private String DoctorRation;
            private String RecommendRation;
            private String DoctorOrgRation;
            private String RecommendOrgRation;
            private String PlatRation;
            private String DivideAmount;
            private int IsAllRecomDisplay;
            private String SaleManRation;
            private int GoodsAttribute;
            private String PicThumbnailUrl;
            /**
             * Kept as text, so the sample value 25 must be parsed before it is added to a price.
             */
            private String fuwufei;
            private String GoodsDeliveryDesc;
            private String MedicDeliveryDesc;

            public String getFuwufei() {
                return fuwufei;
            }

            public void setFuwufei(String fuwufei) {
                this.fuwufei = fuwufei;
            }

            public String getGoodsDeliveryDesc() {
                return GoodsDeliveryDesc;
            }

            public void setGoodsDeliveryDesc(String goodsDeliveryDesc) {
                // The parameter differs from the field only in the case of its first letter, so
                // the bare assignment writes the field without this; the same holds in
                // setMedicDeliveryDesc and setIsRecommend.
                GoodsDeliveryDesc = goodsDeliveryDesc;
            }

            public String getMedicDeliveryDesc() {
                return MedicDeliveryDesc;
            }

            public void setMedicDeliveryDesc(String medicDeliveryDesc) {
                MedicDeliveryDesc = medicDeliveryDesc;
            }

            public int getSpecialDiseaseGoodsId() {
                return SpecialDiseaseGoodsId;
            }

            public void setSpecialDiseaseGoodsId(int SpecialDiseaseGoodsId) {
                this.SpecialDiseaseGoodsId = SpecialDiseaseGoodsId;
            }

            public int getSpecialDiseaseId() {
                return SpecialDiseaseId;
            }

            public void setSpecialDiseaseId(int SpecialDiseaseId) {
                this.SpecialDiseaseId = SpecialDiseaseId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public Object getGoodsTypeName() {
                return GoodsTypeName;
            }

            public void setGoodsTypeName(Object GoodsTypeName) {
                this.GoodsTypeName = GoodsTypeName;
            }

            public int getGoodsId() {
                return GoodsId;
            }

            public void setGoodsId(int GoodsId) {
                this.GoodsId = GoodsId;
            }

            public int getSourceId() {
                return SourceId;
            }

            public void setSourceId(int SourceId) {
                this.SourceId = SourceId;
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

            public String getStructureNo() {
                return StructureNo;
            }

            public void setStructureNo(String StructureNo) {
                this.StructureNo = StructureNo;
            }

            public String getStructureName() {
                return StructureName;
            }

            public void setStructureName(String StructureName) {
                this.StructureName = StructureName;
            }

            public int getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(int GoodsType) {
                this.GoodsType = GoodsType;
            }

            public String getGoodsBarcode() {
                return GoodsBarcode;
            }

            public void setGoodsBarcode(String GoodsBarcode) {
                this.GoodsBarcode = GoodsBarcode;
            }

            public int getGoodsStatus() {
                return GoodsStatus;
            }

            public void setGoodsStatus(int GoodsStatus) {
                this.GoodsStatus = GoodsStatus;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                IsRecommend = isRecommend;
            }


            public String getGoodsBrand() {
                return GoodsBrand;
            }

            public void setGoodsBrand(String GoodsBrand) {
                this.GoodsBrand = GoodsBrand;
            }

            public String getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(String GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public String getMinPrice() {
                return MinPrice;
            }

            public void setMinPrice(String MinPrice) {
                this.MinPrice = MinPrice;
            }

            public String getMaxPrice() {
                return MaxPrice;
            }

            public void setMaxPrice(String MaxPrice) {
                this.MaxPrice = MaxPrice;
            }

            public String getCostPrice() {
                return CostPrice;
            }

            public void setCostPrice(String CostPrice) {
                this.CostPrice = CostPrice;
            }

            public String getMainUrls() {
                return MainUrls;
            }

            public void setMainUrls(String MainUrls) {
                this.MainUrls = MainUrls;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getDescPic() {
                return DescPic;
            }

            public void setDescPic(String DescPic) {
                this.DescPic = DescPic;
            }

            public String getWeight() {
                return Weight;
            }

            public void setWeight(String Weight) {
                this.Weight = Weight;
            }

            public int getSales() {
                return Sales;
            }

            public void setSales(int Sales) {
                this.Sales = Sales;
            }

            public int getEvaNum() {
                return EvaNum;
            }

            public void setEvaNum(int EvaNum) {
                this.EvaNum = EvaNum;
            }

            public String getEvalRate() {
                return EvalRate;
            }

            public void setEvalRate(String EvalRate) {
                this.EvalRate = EvalRate;
            }

            public String getQRCodePath() {
                return QRCodePath;
            }

            public void setQRCodePath(String QRCodePath) {
                this.QRCodePath = QRCodePath;
            }

            public String getDivideProp() {
                return DivideProp;
            }

            public void setDivideProp(String DivideProp) {
                this.DivideProp = DivideProp;
            }

            public String getKeyWord() {
                return KeyWord;
            }

            public void setKeyWord(String KeyWord) {
                this.KeyWord = KeyWord;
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

            public String getRemark() {
                // This Remark is a String, unlike the Object-typed Remark in DataExtBean, so
                // moving a value between the two needs a conversion.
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

            public String getDoctorRation() {
                return DoctorRation;
            }

            public void setDoctorRation(String DoctorRation) {
                this.DoctorRation = DoctorRation;
            }

            public String getRecommendRation() {
                return RecommendRation;
            }

            public void setRecommendRation(String RecommendRation) {
                this.RecommendRation = RecommendRation;
            }

            public String getDoctorOrgRation() {
                return DoctorOrgRation;
            }

            public void setDoctorOrgRation(String DoctorOrgRation) {
                this.DoctorOrgRation = DoctorOrgRation;
            }

            public String getRecommendOrgRation() {
                return RecommendOrgRation;
            }

            public void setRecommendOrgRation(String RecommendOrgRation) {
                this.RecommendOrgRation = RecommendOrgRation;
            }

            public String getPlatRation() {
                return PlatRation;
            }

            public void setPlatRation(String PlatRation) {
                this.PlatRation = PlatRation;
            }

            public String getDivideAmount() {
                return DivideAmount;
            }

            public void setDivideAmount(String DivideAmount) {
                this.DivideAmount = DivideAmount;
            }

            public int getIsAllRecomDisplay() {
                return IsAllRecomDisplay;
            }

            public void setIsAllRecomDisplay(int IsAllRecomDisplay) {
                this.IsAllRecomDisplay = IsAllRecomDisplay;
            }

            public String getSaleManRation() {
                return SaleManRation;
            }

            public void setSaleManRation(String SaleManRation) {
                this.SaleManRation = SaleManRation;
            }

            public int getGoodsAttribute() {
                return GoodsAttribute;
            }

            public void setGoodsAttribute(int GoodsAttribute) {
                this.GoodsAttribute = GoodsAttribute;
            }

            public String getPicThumbnailUrl() {
                return PicThumbnailUrl;
            }

            public void setPicThumbnailUrl(String PicThumbnailUrl) {
                this.PicThumbnailUrl = PicThumbnailUrl;
            }
        }
    }
}
