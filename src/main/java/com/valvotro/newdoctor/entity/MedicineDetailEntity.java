/*
 * Holds one medicine-detail result as three independent lists of nested record types: base details
 * with dosing fields, long text sections, and guidance text sections. Beyond plain getters and
 * setters there is no logic, so every value reads back exactly as it was set, with no checking,
 * copying or conversion. The outer class and all nested types implement Serializable, so an
 * instance can go through Java serialization as long as its lists and Object-typed fields hold
 * serializable values. MedicationId is the only field that all three list element types carry, but
 * nothing here links entries across the lists by that id or by position, so any pairing is up to
 * the caller.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 复诊建议---药品共用--药品详情中:药品详情实体类
 */

public class MedicineDetailEntity implements Serializable {


    /**
     * Null until set, so an absent list and an empty list are two different states, and callers
     * must handle both because the getter returns whatever reference was stored.
     */
    private List<BaseInfosBean> BaseInfos;

    /**
     * Follows the same storage rules as BaseInfos: null by default, and stored and returned by
     * reference.
     */
    private List<InstructionsBean> Instructions;

    /**
     * Follows the same rules as the other two lists; its entries are GuidancesBean objects, which
     * carry their own Id as well as MedicationId.
     */
    private List<GuidancesBean> Guidances;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this entity.
     */
    public List<BaseInfosBean> getBaseInfos() {
        return BaseInfos;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, which is why
     * no this prefix is needed; renaming the parameter to BaseInfos would make this line assign
     * the parameter to itself and leave the field null.
     */
    public void setBaseInfos(List<BaseInfosBean> baseInfos) {
        BaseInfos = baseInfos;
    }

    /**
     * Returns the stored reference, so callers get null rather than an empty list when nothing was
     * set.
     */
    public List<InstructionsBean> getInstructions() {
        return Instructions;
    }

    /**
     * Replaces the whole list reference; its entries are not merged with those of any earlier
     * list.
     */
    public void setInstructions(List<InstructionsBean> instructions) {
        Instructions = instructions;
    }

    public List<GuidancesBean> getGuidances() {
        return Guidances;
    }

    /**
     * Passing null puts the list back to its default state, since nothing rejects it.
     */
    public void setGuidances(List<GuidancesBean> guidances) {
        Guidances = guidances;
    }

    /**
     * One entry of the first list, holding identity, packaging and dosing details for a single
     * medicine. Several values come as an int id paired with a display string: usage method, day
     * dosage, usage time, dosage unit, package unit and dosage days. Each setter updates only its
     * own field, so code that changes one half of a pair must also set the other to keep them
     * consistent.
     */
    public static class BaseInfosBean implements Serializable {
        /**
         * Name, Code, Brand, Manufacturer, Specification and BarCode are plain Strings with no
         * format or length check; a BarCode with leading zeros keeps them because it is not stored
         * as a number.
         */
        private String Name;
        private String Code;
        private String Brand;
        private String Manufacturer;
        private String Specification;
        private String BarCode;
        /**
         * An int field reads 0 when never set, so a 0 here cannot be told apart from an explicit
         * id of 0; the same holds for every int in this bean.
         */
        private int UsageMethodId;
        private String UsageMethod;
        /**
         * Dosage is text, not a number, so it is kept exactly as written, and any arithmetic on it
         * requires the caller to parse it first.
         */
        private String Dosage;
        /**
         * Quantity is stored with no bounds check, so a zero or negative count is kept as given.
         */
        private int Quantity;
        /**
         * This is the text half of the package-unit pair; setting it leaves PackageUnitId
         * unchanged, and the reverse is also true.
         */
        private String PackageUnit;
        private int PackageUnitId;
        /**
         * Attention is typed as Object, unlike the String field of the same name in
         * InstructionsBean, so readers must check the runtime type before casting; a blind cast to
         * String throws ClassCastException if something else was stored.
         */
        private Object Attention;
        /**
         * Id is a separate field from MedicationId, and neither one is derived from the other.
         */
        private int Id;

        /**
         * 用法
         */
        private String DayDosage;
        /**
         * This is the id half of the day-dosage setting; DayDosage above and DayDosageValue
         * further down hold two more values for the same setting, and none of the three is kept in
         * step with the others.
         */
        private int DayDosageId;

        /**
         * 用药时间
         */
        private int UsageTimeId;
        /**
         * This is the text half of the usage-time pair whose id is the UsageTimeId field just
         * above; setting one never updates the other.
         */
        private String UsageTime;

        /**
         * 剂量
         */
        private String DosageUnit;
        /**
         * This is the id half of the dosage-unit pair whose text is DosageUnit, and like the other
         * ints it reads 0 until set.
         */
        private int DosageUnitId;

        /**
         * StartDate is kept as a raw String with no parsing or format check, so any date text the
         * setter receives comes back unchanged, and an invalid date is only found when a caller
         * parses it.
         */
        private String StartDate;
        /**
         * Three fields describe dosage days: this int value, the Object-typed DosageDays and the
         * int DosageDaysId. None is derived from another, and the Object field needs a runtime
         * type check before use.
         */
        private int DosageDaysValue;
        private Object DosageDays;
        private int DosageDaysId;

        /**
         * MedicationId has the same name and type as the MedicationId in InstructionsBean and
         * GuidancesBean.
         */
        private int MedicationId;

        /**
         * Only a class name is kept here, because this bean has no class id field to pair it with.
         */
        private String PatMedicationClassName;

        private String DayDosageValue;//用法text

        /**
         * PicturePath is stored as given, with no check that it is non-null or well formed.
         */
        private String PicturePath;

        /**
         * IsOTC is an int rather than a boolean and has no range check, so any int passed to the
         * setter is kept, and a reader cannot assume that only two values occur.
         */
        private int IsOTC;

        /**
         * Null until set; each element is an ICDsBean, and the list may be empty, null, or hold
         * entries whose fields are null.
         */
        private List<ICDsBean> ICDs;

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String picturePath) {
            PicturePath = picturePath;
        }

        public int getIsOTC() {
            return IsOTC;
        }

        public void setIsOTC(int isOTC) {
            IsOTC = isOTC;
        }

        public String getPatMedicationClassName() {
            return PatMedicationClassName;
        }

        public void setPatMedicationClassName(String patMedicationClassName) {
            PatMedicationClassName = patMedicationClassName;
        }

        /**
         * Returns this bean's own Id, not MedicationId; mixing up the two gives a 0 or an
         * unrelated number rather than an error.
         */
        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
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

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            Manufacturer = manufacturer;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String specification) {
            Specification = specification;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public int getUsageTimeId() {
            return UsageTimeId;
        }

        public void setUsageTimeId(int usageTimeId) {
            UsageTimeId = usageTimeId;
        }

        public String getUsageTime() {
            return UsageTime;
        }

        public void setUsageTime(String usageTime) {
            UsageTime = usageTime;
        }

        public int getUsageMethodId() {
            return UsageMethodId;
        }

        public void setUsageMethodId(int usageMethodId) {
            UsageMethodId = usageMethodId;
        }

        public String getUsageMethod() {
            return UsageMethod;
        }

        public void setUsageMethod(String usageMethod) {
            UsageMethod = usageMethod;
        }

        public int getDayDosageId() {
            return DayDosageId;
        }

        public void setDayDosageId(int dayDosageId) {
            DayDosageId = dayDosageId;
        }

        public String getDayDosage() {
            return DayDosage;
        }

        public void setDayDosage(String dayDosage) {
            DayDosage = dayDosage;
        }

        /**
         * Returns DayDosageValue only, which is never built from DayDosage or DayDosageId.
         */
        public String getDayDosageValue() {
            return DayDosageValue;
        }

        public void setDayDosageValue(String dayDosageValue) {
            DayDosageValue = dayDosageValue;
        }


        public String getDosage() {
            return Dosage;
        }

        public void setDosage(String dosage) {
            Dosage = dosage;
        }


        public int getDosageUnitId() {
            return DosageUnitId;
        }

        public void setDosageUnitId(int dosageUnitId) {
            DosageUnitId = dosageUnitId;
        }

        public String getDosageUnit() {
            return DosageUnit;
        }

        public void setDosageUnit(String dosageUnit) {
            DosageUnit = dosageUnit;
        }

        public int getDosageDaysId() {
            return DosageDaysId;
        }

        public void setDosageDaysId(int dosageDaysId) {
            DosageDaysId = dosageDaysId;
        }

        /**
         * Returns the Object exactly as stored, null if never set, so callers need an instanceof
         * check before casting.
         */
        public Object getDosageDays() {
            return DosageDays;
        }

        public void setDosageDays(Object dosageDays) {
            DosageDays = dosageDays;
        }

        /**
         * Returns the int dosage-days value, which is 0 when never set and independent of whatever
         * DosageDays holds.
         */
        public int getDosageDaysValue() {
            return DosageDaysValue;
        }

        public void setDosageDaysValue(int dosageDaysValue) {
            DosageDaysValue = dosageDaysValue;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }


        /**
         * Returns the Object as stored, null by default; as with the field itself, callers must
         * check the type before casting.
         */
        public Object getAttention() {
            return Attention;
        }

        public void setAttention(Object attention) {
            Attention = attention;
        }

        /**
         * Returns the count as set, which can be zero or negative because the setter does no
         * check.
         */
        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public int getPackageUnitId() {
            return PackageUnitId;
        }

        public void setPackageUnitId(int packageUnitId) {
            PackageUnitId = packageUnitId;
        }

        public String getPackageUnit() {
            return PackageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            PackageUnit = packageUnit;
        }

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<ICDsBean> getICDs() {
            return ICDs;
        }

        /**
         * Stores the reference as given without a copy, so later changes to the caller's list also
         * show up here.
         */
        public void setICDs(List<ICDsBean> icds) {
            this.ICDs = icds;
        }

        /**
         * One diagnosis entry of a base-info item, pairing a code string with a disease name; both
         * are plain Strings with no format check, and the class is Serializable so it can travel
         * with its enclosing bean.
         */
        public static class ICDsBean implements Serializable {
            private String ICDCode;
            private String DiseaseName;

            public String getICDCode() {
                return ICDCode;
            }

            public void setICDCode(String icdCode) {
                ICDCode = icdCode;
            }

            public String getDiseaseName() {
                return DiseaseName;
            }

            public void setDiseaseName(String diseaseName) {
                DiseaseName = diseaseName;
            }
        }



    }

    /**
     * One entry of the second list, in which every field except MedicationId is free text. Each
     * setter stores its argument unchanged, so null, empty and very long texts are all kept as
     * given, and any code that shows them must handle each case.
     */
    public static class InstructionsBean implements Serializable {
        private int MedicationId;
        private String Element;
        private String Shape;
        private String Function;
        private String UntowardEffect;
        private String Contraindication;
        /**
         * Attention is a String here, while BaseInfosBean keeps a field of the same name as
         * Object, so moving a value between the two needs an explicit conversion.
         */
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
         * Named Package with a capital P, which Java accepts as an identifier because the reserved
         * word package is lowercase.
         */
        private String Package;
        private String ValidityPeriod;
        private String OperativeNorm;
        /**
         * Kept as a String, so any leading zeros or letters in the number stay exactly as given.
         */
        private String LicenseNumber;

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int medicationId) {
            MedicationId = medicationId;
        }

        public String getElement() {
            return Element;
        }

        public void setElement(String element) {
            Element = element;
        }

        public String getShape() {
            return Shape;
        }

        public void setShape(String shape) {
            Shape = shape;
        }

        public String getFunction() {
            return Function;
        }

        public void setFunction(String function) {
            Function = function;
        }

        public String getUntowardEffect() {
            return UntowardEffect;
        }

        public void setUntowardEffect(String untowardEffect) {
            UntowardEffect = untowardEffect;
        }

        public String getContraindication() {
            return Contraindication;
        }

        public void setContraindication(String contraindication) {
            Contraindication = contraindication;
        }

        /**
         * Returns a String here, whereas BaseInfosBean.getAttention returns Object for a field of
         * the same name.
         */
        public String getAttention() {
            return Attention;
        }

        public void setAttention(String attention) {
            Attention = attention;
        }

        public String getForChildren() {
            return ForChildren;
        }

        public void setForChildren(String forChildren) {
            ForChildren = forChildren;
        }

        public String getForOldPeople() {
            return ForOldPeople;
        }

        public void setForOldPeople(String forOldPeople) {
            ForOldPeople = forOldPeople;
        }

        public String getForPregnantLactating() {
            return ForPregnantLactating;
        }

        public void setForPregnantLactating(String forPregnantLactating) {
            ForPregnantLactating = forPregnantLactating;
        }

        public String getDrugInteraction() {
            return DrugInteraction;
        }

        public void setDrugInteraction(String drugInteraction) {
            DrugInteraction = drugInteraction;
        }

        public String getOverdose() {
            return Overdose;
        }

        public void setOverdose(String overdose) {
            Overdose = overdose;
        }

        public String getPharmacodynamics() {
            return Pharmacodynamics;
        }

        public void setPharmacodynamics(String pharmacodynamics) {
            Pharmacodynamics = pharmacodynamics;
        }

        public String getPharmacokinetics() {
            return Pharmacokinetics;
        }

        public void setPharmacokinetics(String pharmacokinetics) {
            Pharmacokinetics = pharmacokinetics;
        }

        public String getStoreUp() {
            return StoreUp;
        }

        public void setStoreUp(String storeUp) {
            StoreUp = storeUp;
        }

        public String getPackage() {
            return Package;
        }

        /**
         * The parameter is called aPackage because package is a reserved word and cannot name a
         * parameter; the field name Package differs in case and is allowed.
         */
        public void setPackage(String aPackage) {
            Package = aPackage;
        }

        public String getValidityPeriod() {
            return ValidityPeriod;
        }

        public void setValidityPeriod(String validityPeriod) {
            ValidityPeriod = validityPeriod;
        }

        public String getOperativeNorm() {
            return OperativeNorm;
        }

        public void setOperativeNorm(String operativeNorm) {
            OperativeNorm = operativeNorm;
        }

        public String getLicenseNumber() {
            return LicenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            LicenseNumber = licenseNumber;
        }
    }

    /**
     * One entry of the third list, holding an id, a medication id, and many separate guidance
     * texts grouped by prefix: Attention, CautionFor, UntowardEffect, StopNotice, Contraindication
     * and StorageNotice. Each text is independent and may be null, so code reading it must handle
     * null for any section that was never set.
     */
    public static class GuidancesBean implements Serializable {
        /**
         * The entry's own id, separate from MedicationId; both read 0 when unset.
         */
        private int Id;
        private int MedicationId;
        private String AttentionGuidance;
        private String AttentionWholeTake;
        private String AttentionHowToUse;
        private String AttentionDoubleFirst;
        private String AttentionInPeriod;
        private String CautionForChildren;
        private String CautionForPregnancyPeriod;
        private String CautionForSucklingPeriod;
        private String CautionForWoman;
        private String CautionForOldPeople;
        private String CautionForDiabetic;
        private String CautionForPlayer;
        private String CautionForHighWorker;
        private String CautionForForbiddenDisease;
        private String CautionForForbiddenSymptom;
        private String CautionForDisease;
        private String CautionForSymptom;
        /**
         * UntowardEffectRare and UntowardEffectNormal are separate fields, and neither is merged
         * into the other.
         */
        private String UntowardEffectRare;
        private String UntowardEffectNormal;
        /**
         * The nine StopNotice texts are independent fields, each set and read on its own; there is
         * no combined getter.
         */
        private String StopNoticeEffectPeriod;
        private String StopNoticeMissDeal;
        private String StopNoticeOverdosage;
        private String StopNoticeUseLongtime;
        private String StopNoticeTreatmentPeriod;
        private String StopNoticeAttention;
        private String StopNoticeWhen;
        private String StopNoticeRegularCheck;
        private String StopNoticeNotSimultaneously;
        /**
         * The seven Contraindication texts are likewise separate Strings, each null until set.
         */
        private String ContraindicationNotDrink;
        private String ContraindicationDrinkMilk;
        private String ContraindicationJuiceDelivery;
        private String ContraindicationDrinkTea;
        private String ContraindicationDrinkCoffee;
        private String ContraindicationOilyFood;
        private String ContraindicationSmoke;
        /**
         * The two StorageNotice texts are Strings; InstructionsBean has its own StoreUp and
         * ValidityPeriod texts, and nothing copies values between the two beans.
         */
        private String StorageNoticeMethod;
        private String StorageNoticeValidityPeriod;
        /**
         * Both timestamps are raw Strings that this class never parses or compares, so any checks
         * on format or order belong to the caller.
         */
        private String UpdateTime;
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int medicationId) {
            MedicationId = medicationId;
        }

        public String getAttentionGuidance() {
            return AttentionGuidance;
        }

        public void setAttentionGuidance(String attentionGuidance) {
            AttentionGuidance = attentionGuidance;
        }

        public String getAttentionWholeTake() {
            return AttentionWholeTake;
        }

        public void setAttentionWholeTake(String attentionWholeTake) {
            AttentionWholeTake = attentionWholeTake;
        }

        public String getAttentionHowToUse() {
            return AttentionHowToUse;
        }

        public void setAttentionHowToUse(String attentionHowToUse) {
            AttentionHowToUse = attentionHowToUse;
        }

        public String getAttentionDoubleFirst() {
            return AttentionDoubleFirst;
        }

        public void setAttentionDoubleFirst(String attentionDoubleFirst) {
            AttentionDoubleFirst = attentionDoubleFirst;
        }

        public String getAttentionInPeriod() {
            return AttentionInPeriod;
        }

        public void setAttentionInPeriod(String attentionInPeriod) {
            AttentionInPeriod = attentionInPeriod;
        }

        public String getCautionForChildren() {
            return CautionForChildren;
        }

        public void setCautionForChildren(String cautionForChildren) {
            CautionForChildren = cautionForChildren;
        }

        public String getCautionForPregnancyPeriod() {
            return CautionForPregnancyPeriod;
        }

        public void setCautionForPregnancyPeriod(String cautionForPregnancyPeriod) {
            CautionForPregnancyPeriod = cautionForPregnancyPeriod;
        }

        public String getCautionForSucklingPeriod() {
            return CautionForSucklingPeriod;
        }

        public void setCautionForSucklingPeriod(String cautionForSucklingPeriod) {
            CautionForSucklingPeriod = cautionForSucklingPeriod;
        }

        public String getCautionForWoman() {
            return CautionForWoman;
        }

        public void setCautionForWoman(String cautionForWoman) {
            CautionForWoman = cautionForWoman;
        }

        public String getCautionForOldPeople() {
            return CautionForOldPeople;
        }

        public void setCautionForOldPeople(String cautionForOldPeople) {
            CautionForOldPeople = cautionForOldPeople;
        }

        public String getCautionForDiabetic() {
            return CautionForDiabetic;
        }

        public void setCautionForDiabetic(String cautionForDiabetic) {
            CautionForDiabetic = cautionForDiabetic;
        }

        public String getCautionForPlayer() {
            return CautionForPlayer;
        }

        public void setCautionForPlayer(String cautionForPlayer) {
            CautionForPlayer = cautionForPlayer;
        }

        public String getCautionForHighWorker() {
            return CautionForHighWorker;
        }

        public void setCautionForHighWorker(String cautionForHighWorker) {
            CautionForHighWorker = cautionForHighWorker;
        }

        public String getCautionForForbiddenDisease() {
            return CautionForForbiddenDisease;
        }

        public void setCautionForForbiddenDisease(String cautionForForbiddenDisease) {
            CautionForForbiddenDisease = cautionForForbiddenDisease;
        }

        public String getCautionForForbiddenSymptom() {
            return CautionForForbiddenSymptom;
        }

        public void setCautionForForbiddenSymptom(String cautionForForbiddenSymptom) {
            CautionForForbiddenSymptom = cautionForForbiddenSymptom;
        }

        public String getCautionForDisease() {
            return CautionForDisease;
        }

        public void setCautionForDisease(String cautionForDisease) {
            CautionForDisease = cautionForDisease;
        }

        public String getCautionForSymptom() {
            return CautionForSymptom;
        }

        public void setCautionForSymptom(String cautionForSymptom) {
            CautionForSymptom = cautionForSymptom;
        }

        public String getUntowardEffectRare() {
            return UntowardEffectRare;
        }

        public void setUntowardEffectRare(String untowardEffectRare) {
            UntowardEffectRare = untowardEffectRare;
        }

        public String getUntowardEffectNormal() {
            return UntowardEffectNormal;
        }

        public void setUntowardEffectNormal(String untowardEffectNormal) {
            UntowardEffectNormal = untowardEffectNormal;
        }

        public String getStopNoticeEffectPeriod() {
            return StopNoticeEffectPeriod;
        }

        public void setStopNoticeEffectPeriod(String stopNoticeEffectPeriod) {
            StopNoticeEffectPeriod = stopNoticeEffectPeriod;
        }

        public String getStopNoticeMissDeal() {
            return StopNoticeMissDeal;
        }

        public void setStopNoticeMissDeal(String stopNoticeMissDeal) {
            StopNoticeMissDeal = stopNoticeMissDeal;
        }

        public String getStopNoticeOverdosage() {
            return StopNoticeOverdosage;
        }

        public void setStopNoticeOverdosage(String stopNoticeOverdosage) {
            StopNoticeOverdosage = stopNoticeOverdosage;
        }

        public String getStopNoticeUseLongtime() {
            return StopNoticeUseLongtime;
        }

        public void setStopNoticeUseLongtime(String stopNoticeUseLongtime) {
            StopNoticeUseLongtime = stopNoticeUseLongtime;
        }

        public String getStopNoticeTreatmentPeriod() {
            return StopNoticeTreatmentPeriod;
        }

        public void setStopNoticeTreatmentPeriod(String stopNoticeTreatmentPeriod) {
            StopNoticeTreatmentPeriod = stopNoticeTreatmentPeriod;
        }

        public String getStopNoticeAttention() {
            return StopNoticeAttention;
        }

        public void setStopNoticeAttention(String stopNoticeAttention) {
            StopNoticeAttention = stopNoticeAttention;
        }

        public String getStopNoticeWhen() {
            return StopNoticeWhen;
        }

        public void setStopNoticeWhen(String stopNoticeWhen) {
            StopNoticeWhen = stopNoticeWhen;
        }

        public String getStopNoticeRegularCheck() {
            return StopNoticeRegularCheck;
        }

        public void setStopNoticeRegularCheck(String stopNoticeRegularCheck) {
            StopNoticeRegularCheck = stopNoticeRegularCheck;
        }

        public String getStopNoticeNotSimultaneously() {
            return StopNoticeNotSimultaneously;
        }

        public void setStopNoticeNotSimultaneously(String stopNoticeNotSimultaneously) {
            StopNoticeNotSimultaneously = stopNoticeNotSimultaneously;
        }

        public String getContraindicationNotDrink() {
            return ContraindicationNotDrink;
        }

        public void setContraindicationNotDrink(String contraindicationNotDrink) {
            ContraindicationNotDrink = contraindicationNotDrink;
        }

        public String getContraindicationDrinkMilk() {
            return ContraindicationDrinkMilk;
        }

        public void setContraindicationDrinkMilk(String contraindicationDrinkMilk) {
            ContraindicationDrinkMilk = contraindicationDrinkMilk;
        }

        public String getContraindicationJuiceDelivery() {
            return ContraindicationJuiceDelivery;
        }

        public void setContraindicationJuiceDelivery(String contraindicationJuiceDelivery) {
            ContraindicationJuiceDelivery = contraindicationJuiceDelivery;
        }

        public String getContraindicationDrinkTea() {
            return ContraindicationDrinkTea;
        }

        public void setContraindicationDrinkTea(String contraindicationDrinkTea) {
            ContraindicationDrinkTea = contraindicationDrinkTea;
        }

        public String getContraindicationDrinkCoffee() {
            return ContraindicationDrinkCoffee;
        }

        public void setContraindicationDrinkCoffee(String contraindicationDrinkCoffee) {
            ContraindicationDrinkCoffee = contraindicationDrinkCoffee;
        }

        public String getContraindicationOilyFood() {
            return ContraindicationOilyFood;
        }

        public void setContraindicationOilyFood(String contraindicationOilyFood) {
            ContraindicationOilyFood = contraindicationOilyFood;
        }

        public String getContraindicationSmoke() {
            return ContraindicationSmoke;
        }

        public void setContraindicationSmoke(String contraindicationSmoke) {
            ContraindicationSmoke = contraindicationSmoke;
        }

        public String getStorageNoticeMethod() {
            return StorageNoticeMethod;
        }

        public void setStorageNoticeMethod(String storageNoticeMethod) {
            StorageNoticeMethod = storageNoticeMethod;
        }

        public String getStorageNoticeValidityPeriod() {
            return StorageNoticeValidityPeriod;
        }

        public void setStorageNoticeValidityPeriod(String storageNoticeValidityPeriod) {
            StorageNoticeValidityPeriod = storageNoticeValidityPeriod;
        }

        /**
         * Returns the raw timestamp text; String comparison goes character by character, so it
         * matches time order only if the format is written that way.
         */
        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        /**
         * Overwrites CreateTime with any value, including null, and nothing keeps it earlier than
         * UpdateTime.
         */
        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
