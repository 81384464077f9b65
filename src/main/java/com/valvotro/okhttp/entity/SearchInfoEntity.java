/*
 * Holds patient details together with Account-prefixed account details as a flat, mutable,
 * Serializable bean. Every accessor stores or returns its field directly. There is no age
 * calculation from Birthday, no formatting of phone or id numbers, and no check on any value.
 * PatientAge, PatientId and AccountId are declared further down among the accessors rather than in
 * the leading field block, which Java permits, so the class holds more fields than the top block
 * shows.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

/**
 * No constructor or serialVersionUID is declared. The implicit no-argument constructor applies,
 * and the runtime derives the stream identifier from the class shape, so adding, removing or
 * retyping a field stops older serialized bytes from reading back.
 */
public class SearchInfoEntity implements Serializable {

    private String PatientName;
    private String PatientNicke;
    private String NameLetter;
    private int PatientSex;
    /**
     * Birthday is a String and PatientAge is a separate String. Neither is derived from the other,
     * so updating one leaves the other unchanged.
     */
    private String Birthday;
    private int CredType;
    /**
     * CredType is stored beside CredNo with no check that the number fits the type.
     */
    private String CredNo;
    private String Mobile;
    private String Phone;
    private String PicturePath;
    private String OriginalPicturePath;
    /**
     * MaritalStatus is a String, while PatientSex, Job, Education and MedicalType are ints; the
     * class defines no constants for any of them.
     */
    private String MaritalStatus;
    private String AreaId;
    private String AreaName;
    private String Region;
    private int PatientType;
    private int Job;
    private int Education;
    private int MedicalType;
    private String SocialNum;
    private String UrgentPhone;
    private String Urgency;
    private String DrRemark;
    /**
     * Newborn, DefaultPatient, Invalid and AccountInvalid are plain ints; nothing here limits them
     * to particular values or relates them to each other.
     */
    private int Newborn;
    private int DefaultPatient;
    private int Invalid;
    /**
     * CreateId and UpdateId are ints paired with the CreateTime and UpdateTime Strings; no setter
     * stamps times or ids automatically.
     */
    private int CreateId;
    private int UpdateId;
    private String CreateTime;
    private String UpdateTime;
    /**
     * The Account-prefixed fields sit flat in this class rather than in a nested object, so each
     * one must be set on its own.
     */
    private String AccountMobile;
    private String AccountAccount;
    private int AccountInvalid;
    private String AccountMobileLocation;
    private int AccountSource;
    private String AccountAppId;
    private int AccountRecommendId;
    private String AccountRecommendName;

    public String getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(String patientAge) {
        // Setters in this class assign without this., which works because each parameter is
        // lowercase and so differs from the capitalized field. If a parameter were renamed to the
        // field's exact name, the assignment would set the parameter to itself and leave the field
        // unchanged.
        PatientAge = patientAge;
    }

    /**
     * Declared after its accessors; a field's position inside a class body does not matter to
     * Java, and it defaults to null like the other String fields.
     */
    private String PatientAge;

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    /**
     * PatientId is a primitive int, so an unset id reads as 0, whereas AccountId below is a String
     * and reads as null when unset.
     */
    private int PatientId;


    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    /**
     * AccountId is a String even though AccountRecommendId is an int, so code comparing or
     * converting the two must handle the different types.
     */
    private String AccountId;

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientNicke() {
        return PatientNicke;
    }

    public void setPatientNicke(String patientNicke) {
        PatientNicke = patientNicke;
    }

    public String getNameLetter() {
        return NameLetter;
    }

    public void setNameLetter(String nameLetter) {
        NameLetter = nameLetter;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public int getCredType() {
        return CredType;
    }

    public void setCredType(int credType) {
        CredType = credType;
    }

    public String getCredNo() {
        return CredNo;
    }

    public void setCredNo(String credNo) {
        CredNo = credNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String picturePath) {
        PicturePath = picturePath;
    }

    public String getOriginalPicturePath() {
        return OriginalPicturePath;
    }

    public void setOriginalPicturePath(String originalPicturePath) {
        OriginalPicturePath = originalPicturePath;
    }

    public String getMaritalStatus() {
        return MaritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        MaritalStatus = maritalStatus;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public int getPatientType() {
        return PatientType;
    }

    public void setPatientType(int patientType) {
        PatientType = patientType;
    }

    public int getJob() {
        return Job;
    }

    public void setJob(int job) {
        Job = job;
    }

    public int getEducation() {
        return Education;
    }

    public void setEducation(int education) {
        Education = education;
    }

    public int getMedicalType() {
        return MedicalType;
    }

    public void setMedicalType(int medicalType) {
        MedicalType = medicalType;
    }

    public String getSocialNum() {
        return SocialNum;
    }

    public void setSocialNum(String socialNum) {
        SocialNum = socialNum;
    }

    public String getUrgentPhone() {
        return UrgentPhone;
    }

    public void setUrgentPhone(String urgentPhone) {
        UrgentPhone = urgentPhone;
    }

    public String getUrgency() {
        return Urgency;
    }

    public void setUrgency(String urgency) {
        Urgency = urgency;
    }

    public String getDrRemark() {
        return DrRemark;
    }

    public void setDrRemark(String drRemark) {
        DrRemark = drRemark;
    }

    public int getNewborn() {
        return Newborn;
    }

    public void setNewborn(int newborn) {
        Newborn = newborn;
    }

    public int getDefaultPatient() {
        return DefaultPatient;
    }

    public void setDefaultPatient(int defaultPatient) {
        DefaultPatient = defaultPatient;
    }

    public int getInvalid() {
        return Invalid;
    }

    public void setInvalid(int invalid) {
        Invalid = invalid;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int createId) {
        CreateId = createId;
    }

    public int getUpdateId() {
        return UpdateId;
    }

    public void setUpdateId(int updateId) {
        UpdateId = updateId;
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

    public String getAccountMobile() {
        return AccountMobile;
    }

    public void setAccountMobile(String accountMobile) {
        AccountMobile = accountMobile;
    }

    public String getAccountAccount() {
        return AccountAccount;
    }

    public void setAccountAccount(String accountAccount) {
        AccountAccount = accountAccount;
    }

    public int getAccountInvalid() {
        return AccountInvalid;
    }

    public void setAccountInvalid(int accountInvalid) {
        AccountInvalid = accountInvalid;
    }

    public String getAccountMobileLocation() {
        return AccountMobileLocation;
    }

    public void setAccountMobileLocation(String accountMobileLocation) {
        AccountMobileLocation = accountMobileLocation;
    }

    public int getAccountSource() {
        return AccountSource;
    }

    public void setAccountSource(int accountSource) {
        AccountSource = accountSource;
    }

    public String getAccountAppId() {
        return AccountAppId;
    }

    public void setAccountAppId(String accountAppId) {
        AccountAppId = accountAppId;
    }

    public int getAccountRecommendId() {
        return AccountRecommendId;
    }

    public void setAccountRecommendId(int accountRecommendId) {
        AccountRecommendId = accountRecommendId;
    }

    public String getAccountRecommendName() {
        return AccountRecommendName;
    }

    public void setAccountRecommendName(String accountRecommendName) {
        AccountRecommendName = accountRecommendName;
    }

}
