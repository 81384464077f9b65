/*
 * Holds the detail of one special medication: ids, names, selling text, pictures and an
 * IsCollectioned int at the top, with MedicationAdditionalBean holding the longer descriptive
 * fields, plus lists of VideosInfosBean and ProductInfosBean. Each class is a mutable holder whose
 * getters return stored values and references as they are, and whose setters overwrite them
 * without checks. Unset ints read as 0, and unset objects, including MedicationAdditional and both
 * lists, read as null, so a caller building a view must check each before use.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class TeyaoDetailEntity {

    /**
     * SpecialMedicationCommonId : 10
     * MedicationCommonId : 65313
     * MedicationClassId : 9958
     * MedicationClassName : 妇科
     * Function : <p>
     适用于：适用于适用于</p>

     * Usage :
     * SellingPoint : 卖
     * SellingDesc :
     * POPPic :
     * MedicationName : 蒙脱石粉
     * IsCollectioned : 0
     * MedicationAdditional : {"Id":1,"MedicationId":472,"Element":"123","Shape":"圆型","Function":"补","UntowardEffect":"中毒","Contraindication":"哪一种类","Attention":"哪一种类","ForChildren":"儿童","ForOldPeople":"老人","ForPregnantLactating":"孕妇","DrugInteraction":"无药物","Overdose":"无用","Pharmacodynamics":"xudosi","Pharmacokinetics":"学位认证","StoreUp":"阴凉","Package":"包","ValidityPeriod":"12","OperativeNorm":"管集团","LicenseNumber":"SP20200002","UpdateTime":"2020-11-10T10:55:34","CreateTime":"2020-11-10T10:55:34","Desc":"无滴","Diagnose":"康复路"}
     * PatMedicationClassId : 28
     * PatMedicationClassName : 123
     */

    private int SpecialMedicationCommonId;
    /**
     * The sample gives 65313 here and a MedicationId of 472 in MedicationAdditional;
     * VideosInfosBean carries its own MedicationCommonId too, and nothing keeps these ids
     * consistent.
     */
    private int MedicationCommonId;
    /**
     * The sample value holds HTML paragraph tags and a line break, so showing it as plain text
     * would display the tags as written.
     */
    private String Function;
    /**
     * Usage, SellingDesc and POPPic are empty in the sample, so both empty and null must be
     * handled before showing them.
     */
    private String Usage;
    private String SellingPoint;
    private String SellingDesc;
    /**
     * Has no sample value and stays null until setMainPic is called.
     */
    private String MainPic;
    private String POPPic;
    private String MedicationName;
    /**
     * An int, not a boolean; the sample gives 0, and an unset field also reads as 0, so missing
     * data looks the same as that value.
     */
    private int IsCollectioned;
    /**
     * Nested object that is null when unset, so chaining getMedicationAdditional() into another
     * getter throws NullPointerException without a check.
     */
    private MedicationAdditionalBean MedicationAdditional;
    private int PatMedicationClassId;
    private String PatMedicationClassName;
    /**
     * Both lists are null until set; getVideosInfos and getProductInfos return the stored list
     * objects, so changes made through them change this bean.
     */
    private List<VideosInfosBean> VideosInfos;
    private List<ProductInfosBean> ProductInfos;

    public int getSpecialMedicationCommonId() {
        return SpecialMedicationCommonId;
    }

    public void setSpecialMedicationCommonId(int specialMedicationCommonId) {
        SpecialMedicationCommonId = specialMedicationCommonId;
    }

    public int getMedicationCommonId() {
        return MedicationCommonId;
    }

    public void setMedicationCommonId(int medicationCommonId) {
        MedicationCommonId = medicationCommonId;
    }

    public String getMedicationName() {
        return MedicationName;
    }

    public void setMedicationName(String medicationName) {
        MedicationName = medicationName;
    }

    public int getPatMedicationClassId() {
        return PatMedicationClassId;
    }

    public void setPatMedicationClassId(int patMedicationClassId) {
        PatMedicationClassId = patMedicationClassId;
    }

    public String getPatMedicationClassName() {
        return PatMedicationClassName;
    }

    public void setPatMedicationClassName(String patMedicationClassName) {
        PatMedicationClassName = patMedicationClassName;
    }

//说明书
    public String getFunction() {
        // This top-level Function is separate from MedicationAdditionalBean's Function; in the
        // sample one holds markup and the other plain text, so choosing the getter decides which
        // text appears.
        return Function;
    }

    public void setFunction(String function) {
        Function = function;
    }

    public String getUsage() {
        return Usage;
    }

    public void setUsage(String usage) {
        Usage = usage;
    }

    public String getSellingPoint() {
        return SellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        SellingPoint = sellingPoint;
    }

    public String getSellingDesc() {
        return SellingDesc;
    }

    public void setSellingDesc(String sellingDesc) {
        SellingDesc = sellingDesc;
    }

    public String getMainPic() {
        return MainPic;
    }

    public void setMainPic(String mainPic) {
        MainPic = mainPic;
    }

    public String getPOPPic() {
        return POPPic;
    }

    public void setPOPPic(String POPPic) {
        this.POPPic = POPPic;
    }



    public int getIsCollectioned() {
        return IsCollectioned;
    }

    public void setIsCollectioned(int isCollectioned) {
        IsCollectioned = isCollectioned;
    }

    public MedicationAdditionalBean getMedicationAdditional() {
        // Returns the same nested object that was stored, so setting fields on it updates this
        // detail.
        return MedicationAdditional;
    }

    public void setMedicationAdditional(MedicationAdditionalBean medicationAdditional) {
        MedicationAdditional = medicationAdditional;
    }


    public List<ProductInfosBean> getProductInfos() {
        return ProductInfos;
    }

    public void setProductInfos(List<ProductInfosBean> ProductInfos) {
        // Stores the caller's list reference, so later edits to that list show through
        // getProductInfos.
        this.ProductInfos = ProductInfos;
    }

    public List<VideosInfosBean> getVideosInfos() {
        return VideosInfos;
    }

    public void setVideosInfos(List<VideosInfosBean> VideosInfos) {
        this.VideosInfos = VideosInfos;
    }

    /**
     * Descriptive fields for the medication, all text except Id and MedicationId. A value such as
     * ValidityPeriod (12 in the sample) therefore arrives as a string and needs parsing before any
     * arithmetic.
     */
    public static class MedicationAdditionalBean {
        /**
         * Id : 1
         * MedicationId : 472
         * Element : 123
         * Shape : 圆型
         * Function : 补
         * UntowardEffect : 中毒
         * Contraindication : 哪一种类
         * Attention : 哪一种类
         * ForChildren : 儿童
         * ForOldPeople : 老人
         * ForPregnantLactating : 孕妇
         * DrugInteraction : 无药物
         * Overdose : 无用
         * Pharmacodynamics : xudosi
         * Pharmacokinetics : 学位认证
         * StoreUp : 阴凉
         * Package : 包
         * ValidityPeriod : 12
         * OperativeNorm : 管集团
         * LicenseNumber : SP20200002
         * UpdateTime : 2020-11-10T10:55:34
         * CreateTime : 2020-11-10T10:55:34
         * Desc : 无滴
         * Diagnose : 康复路
         */

        private int Id;
        private int MedicationId;
        private String Element;
        private String Shape;
        private String Function;
        private String UntowardEffect;
        private String Contraindication;
        private String Attention;
        private String ForChildren;
        private String ForOldPeople;
        private String ForPregnantLactating;
        private String DrugInteraction;
        private String Overdose;
        private String Pharmacodynamics;
        private String Pharmacokinetics;
        private String StoreUp;
        /**
         * The name Package is a legal field name because Java keywords are lower case, and its
         * accessors become getPackage and setPackage.
         */
        private String Package;
        private String ValidityPeriod;
        private String OperativeNorm;
        private String LicenseNumber;
        /**
         * Both timestamps stay as ISO-8601 style text with no zone; nothing here parses or
         * compares them.
         */
        private String UpdateTime;
        private String CreateTime;
        private String Desc;
        private String Diagnose;
        /**
         * Has no sample value and stays null until set. Its setter writes the field without this
         * because the parameter differs from the field only in case.
         */
        private String BarCode;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int MedicationId) {
            this.MedicationId = MedicationId;
        }

        public String getElement() {
            return Element;
        }

        public void setElement(String Element) {
            this.Element = Element;
        }

        public String getShape() {
            return Shape;
        }

        public void setShape(String Shape) {
            this.Shape = Shape;
        }

        public String getFunction() {
            return Function;
        }

        public void setFunction(String Function) {
            this.Function = Function;
        }

        public String getUntowardEffect() {
            return UntowardEffect;
        }

        public void setUntowardEffect(String UntowardEffect) {
            this.UntowardEffect = UntowardEffect;
        }

        public String getContraindication() {
            return Contraindication;
        }

        public void setContraindication(String Contraindication) {
            this.Contraindication = Contraindication;
        }

        public String getAttention() {
            return Attention;
        }

        public void setAttention(String Attention) {
            this.Attention = Attention;
        }

        public String getForChildren() {
            return ForChildren;
        }

        public void setForChildren(String ForChildren) {
            this.ForChildren = ForChildren;
        }

        public String getForOldPeople() {
            return ForOldPeople;
        }

        public void setForOldPeople(String ForOldPeople) {
            this.ForOldPeople = ForOldPeople;
        }

        public String getForPregnantLactating() {
            return ForPregnantLactating;
        }

        public void setForPregnantLactating(String ForPregnantLactating) {
            this.ForPregnantLactating = ForPregnantLactating;
        }

        public String getDrugInteraction() {
            return DrugInteraction;
        }

        public void setDrugInteraction(String DrugInteraction) {
            this.DrugInteraction = DrugInteraction;
        }

        public String getOverdose() {
            return Overdose;
        }

        public void setOverdose(String Overdose) {
            this.Overdose = Overdose;
        }

        public String getPharmacodynamics() {
            return Pharmacodynamics;
        }

        public void setPharmacodynamics(String Pharmacodynamics) {
            this.Pharmacodynamics = Pharmacodynamics;
        }

        public String getPharmacokinetics() {
            return Pharmacokinetics;
        }

        public void setPharmacokinetics(String Pharmacokinetics) {
            this.Pharmacokinetics = Pharmacokinetics;
        }

        public String getStoreUp() {
            return StoreUp;
        }

        public void setStoreUp(String StoreUp) {
            this.StoreUp = StoreUp;
        }

        public String getPackage() {
            return Package;
        }

        public void setPackage(String Package) {
            this.Package = Package;
        }

        public String getValidityPeriod() {
            return ValidityPeriod;
        }

        public void setValidityPeriod(String ValidityPeriod) {
            this.ValidityPeriod = ValidityPeriod;
        }

        public String getOperativeNorm() {
            return OperativeNorm;
        }

        public void setOperativeNorm(String OperativeNorm) {
            this.OperativeNorm = OperativeNorm;
        }

        public String getLicenseNumber() {
            return LicenseNumber;
        }

        public void setLicenseNumber(String LicenseNumber) {
            this.LicenseNumber = LicenseNumber;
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

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public String getDiagnose() {
            return Diagnose;
        }

        public void setDiagnose(String Diagnose) {
            this.Diagnose = Diagnose;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }
    }

    /**
     * One video entry: title, picture and source strings, four int counters, an Invalid int,
     * timestamps, and ids that link it to the medication. The class does no sorting by OrderNo, so
     * the list keeps whatever order it was built in.
     */
    public static class VideosInfosBean {
        /**
         * Title : super
         * RealCount : 10
         * TotalCount : 10
         * InitCount : 10
         * OrderNo : 1
         */

        private String Title;
        /**
         * PicSrc and Src have no sample value and stay null until set.
         */
        private String PicSrc;
        private String Src;
        /**
         * Nothing relates RealCount, TotalCount and InitCount to one another; in the sample all
         * three are 10.
         */
        private int RealCount;
        private int TotalCount;
        private int InitCount;
        private int OrderNo;
        private int Invalid;
        private String CreateTime;
        private String UpdateTime;

        /**
         * These ids repeat the medication's own ids, and each is set on its own with no check that
         * it matches the parent detail.
         */
        private int SpecialMedicationCommonId;
        private int MedicationCommonId;

        public int getSpecialMedicationCommonVideoId() {
            // Reads a field declared lower in the class body; Java lets methods use fields
            // declared anywhere in the class.
            return SpecialMedicationCommonVideoId;
        }

        public void setSpecialMedicationCommonVideoId(int specialMedicationCommonVideoId) {
            SpecialMedicationCommonVideoId = specialMedicationCommonVideoId;
        }


        /**
         * Reads as 0 until set, like the other int ids here.
         */
        private int SpecialMedicationCommonVideoId;

        public int getSpecialMedicationCommonId() {
            return SpecialMedicationCommonId;
        }

        public void setSpecialMedicationCommonId(int specialMedicationCommonId) {
            SpecialMedicationCommonId = specialMedicationCommonId;
        }

        public int getMedicationCommonId() {
            return MedicationCommonId;
        }

        public void setMedicationCommonId(int medicationCommonId) {
            MedicationCommonId = medicationCommonId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getPicSrc() {
            return PicSrc;
        }

        public void setPicSrc(String PicSrc) {
            this.PicSrc = PicSrc;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String Src) {
            this.Src = Src;
        }

        public int getRealCount() {
            return RealCount;
        }

        public void setRealCount(int RealCount) {
            this.RealCount = RealCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getInitCount() {
            return InitCount;
        }

        public void setInitCount(int InitCount) {
            this.InitCount = InitCount;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }


        public int getInvalid() {
            return Invalid;
        }

        public void setInvalid(int invalid) {
            Invalid = invalid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }
    }

    /**
     * Title and Src pair for one product entry; the sample lists only Title, so Src may stay null.
     */
    public static class ProductInfosBean {
        /**
         * Title : 测试
         */

        private String Title;
        private String Src;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String src) {
            Src = src;
        }
    }
}
