/*
 * Holds one result as a plain data holder: an int Total plus a list of nested ReturnDataBean
 * records, each a wide flat set of String, int and Object values reached through paired getters
 * and setters. No method checks, copies or derives anything. A value read back is exactly the one
 * last set, or the Java default if nothing was set: 0 for int, and null for String, Object and the
 * list. Total and ReturnData are separate fields, so Total need not equal the list size. The outer
 * class and the nested bean both implement Serializable, so Java serialization can write an
 * instance together with its list when the list and the values in its Object fields are
 * serializable too.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class MedicineSearchEntity implements Serializable{

    /**
     * Nothing here keeps Total equal to ReturnData.size(), and the two can differ. Code that
     * counts or pages records must decide which one it relies on; for example, a Total of 40 with
     * a list of 10 items is accepted as is.
     */
    private int Total;
    /**
     * Null, not an empty list, until setReturnData is called, so code that iterates it must check
     * for null first.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored reference itself, so adding or removing items through the result changes
     * this entity's list.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    /**
     * Keeps the given list without copying it, so later changes the caller makes to that list show
     * through getReturnData; passing null puts the field back to null.
     */
    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * A static nested record with no behaviour beyond getters and setters, so it can be built
     * without an outer instance and filled field by field in any order.
     */
    public static class ReturnDataBean implements Serializable {

        private int Id;
        private String DepartmentName;
        private int MedicationCompanyId;
        private String Code;
        private String Name;
        private String Initials;
        /**
         * Initials and Initials2 are stored independently; setting one never fills in or checks
         * the other.
         */
        private String Initials2;
        private String NameSpell;
        private String TradeName;
        /**
         * Price is kept as a String, not a number, so any sum or comparison must parse it first
         * and handle null or non-numeric text, which makes parsing throw.
         */
        private String Price;
        private String Brand;
        private String Manufacturer;
        private String Specification;
        private String UnitSpec;
        /**
         * The id fields are plain ints, so an id that was never set reads as 0 and cannot be told
         * apart from a real id of 0.
         */
        private int AddDoctorId;
        private String DrugForm;
        private int AuditStatus;
        /**
         * AddDoctorName, AddFromCompanyName, AuditorDoctorName, AuditTime, AuditRemark,
         * PackageCount, IsRetail and LastUpdateTime are typed Object, so the holder accepts any
         * value. Code reading them must check for null and the runtime type before casting, or a
         * cast can throw ClassCastException.
         */
        private Object AddDoctorName;
        private String Usage;
        private int AddFromCompanyId;
        private Object AddFromCompanyName;
        private String DosageUnit;
        private int AuditorDoctorId;
        private Object AuditorDoctorName;
        private Object AuditTime;
        private Object AuditRemark;
        private String PackageUnit;
        private Object PackageCount;
        private Object IsRetail;
        private String LicenseNumber;
        private String BarCode;
        private int Stock;
        private int Status;
        /**
         * IsColdChain, IsStar and IsOTC, like IsRebuyRemind and IsSpecial below, are ints rather
         * than booleans. Any test on them must compare numbers, and an unset one reads as 0.
         */
        private int IsColdChain;
        private int IsStar;
        private int IsOTC;
        private int OrderNo;
        private String PicturePath;
        /**
         * FirstClassId, SecondClassId and PatMedicationClassId are independent ints; nothing
         * checks that they agree with one another.
         */
        private int FirstClassId;
        private int SecondClassId;
        private int PatMedicationClassId;
        private int ActiveIndex;
        private Object LastUpdateTime;
        private int Invalid;
        /**
         * UpdateTime and CreateTime are Strings while LastUpdateTime is an Object, so these time
         * values cannot be compared with each other without converting them first.
         */
        private String UpdateTime;
        private String CreateTime;
        private String Diagnoses;
        private int IsRebuyRemind;
        private int IsSpecial;

        public String getDepartmentName() {
            return DepartmentName;
        }

        /**
         * This setter and a few others assign without this. because their parameter starts
         * lowercase and does not shadow the capitalised field. A parameter renamed to exactly
         * match the field would shadow it and turn the assignment into a self-assignment.
         */
        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String picturePath) {
            PicturePath = picturePath;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMedicationCompanyId() {
            return MedicationCompanyId;
        }

        public void setMedicationCompanyId(int MedicationCompanyId) {
            this.MedicationCompanyId = MedicationCompanyId;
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

        public String getTradeName() {
            return TradeName;
        }

        public void setTradeName(String TradeName) {
            this.TradeName = TradeName;
        }

        /**
         * Returns the String as stored, which may be null or any text; no numeric form is offered.
         */
        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String Manufacturer) {
            this.Manufacturer = Manufacturer;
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

        public String getDrugForm() {
            return DrugForm;
        }

        public void setDrugForm(String DrugForm) {
            this.DrugForm = DrugForm;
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

        /**
         * Returns whatever object was stored, so a count may come back as any number type, as text
         * or as null.
         */
        public Object getPackageCount() {
            return PackageCount;
        }

        public void setPackageCount(Object  packageCount) {
            PackageCount = packageCount;
        }

        public Object getIsRetail() {
            return IsRetail;
        }

        public void setIsRetail(Object isRetail) {
            IsRetail = isRetail;
        }

        public String getLicenseNumber() {
            return LicenseNumber;
        }

        public void setLicenseNumber(String LicenseNumber) {
            this.LicenseNumber = LicenseNumber;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String BarCode) {
            this.BarCode = BarCode;
        }

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getIsColdChain() {
            return IsColdChain;
        }

        public void setIsColdChain(int IsColdChain) {
            this.IsColdChain = IsColdChain;
        }

        public int getIsStar() {
            return IsStar;
        }

        public void setIsStar(int IsStar) {
            this.IsStar = IsStar;
        }

        public int getIsOTC() {
            return IsOTC;
        }

        public void setIsOTC(int IsOTC) {
            this.IsOTC = IsOTC;
        }

        public int getActiveIndex() {
            return ActiveIndex;
        }

        public void setActiveIndex(int activeIndex) {
            ActiveIndex = activeIndex;
        }

        public int getPatMedicationClassId() {
            return PatMedicationClassId;
        }

        public void setPatMedicationClassId(int patMedicationClassId) {
            PatMedicationClassId = patMedicationClassId;
        }

        /**
         * Typed Object, unlike UpdateTime and CreateTime, so callers must check its type before
         * treating it as text or a time.
         */
        public Object getLastUpdateTime() {
            return LastUpdateTime;
        }

        public void setLastUpdateTime(Object LastUpdateTime) {
            this.LastUpdateTime = LastUpdateTime;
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

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getDiagnoses() {
            return Diagnoses;
        }

        public void setDiagnoses(String Diagnoses) {
            this.Diagnoses = Diagnoses;
        }

        public int getAddDoctorId() {
            return AddDoctorId;
        }

        public void setAddDoctorId(int AddDoctorId) {
            this.AddDoctorId = AddDoctorId;
        }

        /**
         * Returned as Object, so reading it as a String needs a type check or cast.
         */
        public Object getAddDoctorName() {
            return AddDoctorName;
        }

        public void setAddDoctorName(Object AddDoctorName) {
            this.AddDoctorName = AddDoctorName;
        }

        public int getAddFromCompanyId() {
            return AddFromCompanyId;
        }

        public void setAddFromCompanyId(int AddFromCompanyId) {
            this.AddFromCompanyId = AddFromCompanyId;
        }

        public Object getAddFromCompanyName() {
            return AddFromCompanyName;
        }

        public void setAddFromCompanyName(Object AddFromCompanyName) {
            this.AddFromCompanyName = AddFromCompanyName;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public int getAuditorDoctorId() {
            return AuditorDoctorId;
        }

        public void setAuditorDoctorId(int AuditorDoctorId) {
            this.AuditorDoctorId = AuditorDoctorId;
        }

        public Object getAuditorDoctorName() {
            return AuditorDoctorName;
        }

        public void setAuditorDoctorName(Object AuditorDoctorName) {
            this.AuditorDoctorName = AuditorDoctorName;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public Object getAuditRemark() {
            return AuditRemark;
        }

        public void setAuditRemark(Object AuditRemark) {
            this.AuditRemark = AuditRemark;
        }

        public int getIsRebuyRemind() {
            return IsRebuyRemind;
        }

        public void setIsRebuyRemind(int IsRebuyRemind) {
            this.IsRebuyRemind = IsRebuyRemind;
        }

        public int getIsSpecial() {
            return IsSpecial;
        }

        public void setIsSpecial(int IsSpecial) {
            this.IsSpecial = IsSpecial;
        }

        public int getFirstClassId() {
            return FirstClassId;
        }

        public void setFirstClassId(int FirstClassId) {
            this.FirstClassId = FirstClassId;
        }

        public int getSecondClassId() {
            return SecondClassId;
        }

        public void setSecondClassId(int SecondClassId) {
            this.SecondClassId = SecondClassId;
        }
    }
}
