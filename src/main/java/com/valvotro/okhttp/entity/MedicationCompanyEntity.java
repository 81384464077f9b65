/*
 * Holds one record of flat values with getter and setter pairs and no behavior beyond storing and
 * returning them. Reference fields start as null and int fields as 0 until a setter runs. Field
 * declarations are spread through the class, some between methods and a group at the end; Java
 * gives their position no effect, so each field behaves the same wherever it sits. The class
 * implements Serializable: its String and int fields serialize directly, while each Object-typed
 * field serializes only if the value stored there does.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class MedicationCompanyEntity implements Serializable {

    /**
     * DoctorMedicationCompanyId and Id are two separate ints; neither is derived from the other,
     * and both read 0 when never set.
     */
    private int DoctorMedicationCompanyId;
    private int Id;
    private String Name;
    private String Code;
    private String PicturePath;
    /**
     * Type, MedicationType and OrgType are three independent ints; no code here maps or compares
     * them.
     */
    private int Type;
    private int OrgId;
    private String OrgName;
    private String OrgPath;
    private int MedicationType;
    private String DeliveryMethod;
    private String BuyWaysOfFetch;
    private int IsSupportInsure;
    private int IsSendReport;
    private String Email;
    private String Contact;
    /**
     * Typed as Object like several fields below, so it returns whatever was set, of any runtime
     * type; cast only after checking the type.
     */
    private Object ServiceScope;
    private String FetchAttention;
    private Object ExpressPromise;
    private Object FlashAttention;
    private Object InsureAttention;
    private Object MessageMobile;
    private int IsDecoction;
    /**
     * Prices in this class, such as DecoctionPrice, DefaultExpressPrice and FreeOfOrderPrice, are
     * Strings, so any numeric use needs parsing, e.g. new BigDecimal("99.00"), which throws on
     * null or non-numeric text.
     */
    private String DecoctionPrice;
    private Object DecoctionScope;
    private Object DecoctionAttention;
    private Object ClinicName;
    /**
     * IsFreightCollect and IsFreeExpress are int flags with no range check; the setters store any
     * int given.
     */
    private int IsFreightCollect;
    /**
     * DefaultExpressPrice and OutsideExpressPrice are two separate text values; no choice between
     * them is made in this class.
     */
    private String DefaultExpressPrice;
    private String OutsideExpressPrice;
    private int IsFreeExpress;
    private String FreeOfOrderPrice;
    private String ColdChainPrice;
    private int IsMixPrescription;
    /**
     * MedicationCount is stored as given and is not counted from any list here.
     */
    private int MedicationCount;
    /**
     * Status and CheckStatus are separate ints; setting one never changes the other.
     */
    private int Status;
    private String DockingMode;
    private Object DockingParam;
    private String Description;
    /**
     * CreateTime and UpdateTime are raw Strings; nothing here parses them or checks that one comes
     * before the other.
     */
    private String CreateTime;
    private String UpdateTime;
    private Object ActivityNum;
    /**
     * IsSigned is an int like the other flags and defaults to 0.
     */
    private int IsSigned;

    /**
     * Declared between methods rather than with the fields above; its place in the class has no
     * effect on how it is stored or read.
     */
    private int OrgType;

    public int getOrgType() {
        return OrgType;
    }

    /**
     * The parameter is lower-case, so the bare name OrgType refers to the field; renaming the
     * parameter to OrgType would make the line assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setOrgType(int orgType) {
        OrgType = orgType;
    }

    private int CheckStatus;

    public int getCheckStatus() {
        return CheckStatus;
    }

    /**
     * Same lower-case parameter pattern as setOrgType, so the assignment reaches the field without
     * this.
     */
    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    public int getDoctorMedicationCompanyId() {
        return DoctorMedicationCompanyId;
    }

    public void setDoctorMedicationCompanyId(int DoctorMedicationCompanyId) {
        this.DoctorMedicationCompanyId = DoctorMedicationCompanyId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String PicturePath) {
        this.PicturePath = PicturePath;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int OrgId) {
        this.OrgId = OrgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getOrgPath() {
        return OrgPath;
    }

    public void setOrgPath(String OrgPath) {
        this.OrgPath = OrgPath;
    }

    public int getMedicationType() {
        return MedicationType;
    }

    public void setMedicationType(int MedicationType) {
        this.MedicationType = MedicationType;
    }

    public String getDeliveryMethod() {
        return DeliveryMethod;
    }

    public void setDeliveryMethod(String DeliveryMethod) {
        this.DeliveryMethod = DeliveryMethod;
    }

    public String getBuyWaysOfFetch() {
        return BuyWaysOfFetch;
    }

    public void setBuyWaysOfFetch(String BuyWaysOfFetch) {
        this.BuyWaysOfFetch = BuyWaysOfFetch;
    }

    public int getIsSupportInsure() {
        return IsSupportInsure;
    }

    public void setIsSupportInsure(int IsSupportInsure) {
        this.IsSupportInsure = IsSupportInsure;
    }

    public int getIsSendReport() {
        return IsSendReport;
    }

    public void setIsSendReport(int IsSendReport) {
        this.IsSendReport = IsSendReport;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    /**
     * Returns the stored Object unchanged, so the caller receives exactly what setServiceScope
     * received.
     */
    public Object getServiceScope() {
        return ServiceScope;
    }

    public void setServiceScope(Object ServiceScope) {
        this.ServiceScope = ServiceScope;
    }

    public String getFetchAttention() {
        return FetchAttention;
    }

    public void setFetchAttention(String FetchAttention) {
        this.FetchAttention = FetchAttention;
    }

    public Object getExpressPromise() {
        return ExpressPromise;
    }

    public void setExpressPromise(Object ExpressPromise) {
        this.ExpressPromise = ExpressPromise;
    }

    public Object getFlashAttention() {
        return FlashAttention;
    }

    public void setFlashAttention(Object FlashAttention) {
        this.FlashAttention = FlashAttention;
    }

    public Object getInsureAttention() {
        return InsureAttention;
    }

    public void setInsureAttention(Object InsureAttention) {
        this.InsureAttention = InsureAttention;
    }

    public Object getMessageMobile() {
        return MessageMobile;
    }

    public void setMessageMobile(Object MessageMobile) {
        this.MessageMobile = MessageMobile;
    }

    public int getIsDecoction() {
        return IsDecoction;
    }

    public void setIsDecoction(int IsDecoction) {
        this.IsDecoction = IsDecoction;
    }

    public String getDecoctionPrice() {
        return DecoctionPrice;
    }

    public void setDecoctionPrice(String DecoctionPrice) {
        this.DecoctionPrice = DecoctionPrice;
    }

    public Object getDecoctionScope() {
        return DecoctionScope;
    }

    public void setDecoctionScope(Object DecoctionScope) {
        this.DecoctionScope = DecoctionScope;
    }

    public Object getDecoctionAttention() {
        return DecoctionAttention;
    }

    public void setDecoctionAttention(Object DecoctionAttention) {
        this.DecoctionAttention = DecoctionAttention;
    }

    public Object getClinicName() {
        return ClinicName;
    }

    public void setClinicName(Object ClinicName) {
        this.ClinicName = ClinicName;
    }

    public int getIsFreightCollect() {
        return IsFreightCollect;
    }

    public void setIsFreightCollect(int IsFreightCollect) {
        this.IsFreightCollect = IsFreightCollect;
    }

    public String getDefaultExpressPrice() {
        return DefaultExpressPrice;
    }

    public void setDefaultExpressPrice(String DefaultExpressPrice) {
        this.DefaultExpressPrice = DefaultExpressPrice;
    }

    public String getOutsideExpressPrice() {
        return OutsideExpressPrice;
    }

    public void setOutsideExpressPrice(String OutsideExpressPrice) {
        this.OutsideExpressPrice = OutsideExpressPrice;
    }

    public int getIsFreeExpress() {
        return IsFreeExpress;
    }

    public void setIsFreeExpress(int IsFreeExpress) {
        this.IsFreeExpress = IsFreeExpress;
    }

    public String getFreeOfOrderPrice() {
        return FreeOfOrderPrice;
    }

    public void setFreeOfOrderPrice(String FreeOfOrderPrice) {
        this.FreeOfOrderPrice = FreeOfOrderPrice;
    }

    public String getColdChainPrice() {
        return ColdChainPrice;
    }

    public void setColdChainPrice(String ColdChainPrice) {
        this.ColdChainPrice = ColdChainPrice;
    }

    public int getIsMixPrescription() {
        return IsMixPrescription;
    }

    public void setIsMixPrescription(int IsMixPrescription) {
        this.IsMixPrescription = IsMixPrescription;
    }

    public int getMedicationCount() {
        return MedicationCount;
    }

    public void setMedicationCount(int MedicationCount) {
        this.MedicationCount = MedicationCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getDockingMode() {
        return DockingMode;
    }

    public void setDockingMode(String DockingMode) {
        this.DockingMode = DockingMode;
    }

    public Object getDockingParam() {
        return DockingParam;
    }

    public void setDockingParam(Object DockingParam) {
        this.DockingParam = DockingParam;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public Object getActivityNum() {
        return ActivityNum;
    }

    public void setActivityNum(Object ActivityNum) {
        this.ActivityNum = ActivityNum;
    }

    public int getIsSigned() {
        return IsSigned;
    }

    public void setIsSigned(int IsSigned) {
        this.IsSigned = IsSigned;
    }
    /**
     * Location fields declared after all earlier accessors; each id is an int read as 0 when unset
     * and each name a String read as null, with nothing linking an id to its name.
     */
    private int ProvinceId;
    private String ProvinceName;
    private int CityId;
    private String CityName;
    private int AreaId;
    private String AreaName;
    /**
     * Address is an Object, not a String, so it holds any value set and callers must check its
     * type before use.
     */
    private Object Address;

    public int getProvinceId() {
        return ProvinceId;
    }

    /**
     * Uses the same lower-case parameter form as setOrgType; the other location setters below
     * follow it too.
     */
    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public Object getAddress() {
        return Address;
    }

    /**
     * Stores any object, including null; getAddress returns that same reference.
     */
    public void setAddress(Object address) {
        Address = address;
    }
}
