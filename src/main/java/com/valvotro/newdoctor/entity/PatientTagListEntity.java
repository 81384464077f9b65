/*
 * Holds a counted list of patient rows: Total is a plain int and ReturnData holds one
 * ReturnDataBean per row, with accessors that only read or write fields. Total is never derived
 * from ReturnData's size, so the two can differ. Neither this class nor its row bean implements
 * Serializable.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class PatientTagListEntity {

    /**
     * Keeps whatever value was set or parsed, 0 if none.
     */
    private int Total;
    /**
     * Null until set or parsed; check it before reading its size or iterating.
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

    public static class ReturnDataBean {
        /**
         * isIselect has no key in the response sample below, so when a payload lacks it the value
         * stays false; it is reached only through isIselect() and setIselect().
         */
        private boolean isIselect;

        /**
         * PatientId : 63159
         * AccountId : 55
         * PatientNicke :
         * PatientSex : 0
         * OrgRemark : null
         * MemberTag : 0
         * IsAttentWeChat : 1
         * RegisterNum : 0
         * PatientDisGroupName : 未明确
         * PicturePath :
         */
        private int Source;
        /**
         * MemberTag, IsAttentWeChat, RegisterNum, PatientSex and the other int fields stay 0 when
         * the key is missing or JSON null, so 0 cannot be told apart from an explicit 0.
         */
        private int MemberTag;
        private int IsAttentWeChat;
        private int RegisterNum;
        private int PatientId;
        private int AccountId;
        /**
         * String fields stay null when absent, while the sample shows empty strings for
         * PatientNicke and PicturePath, so callers may meet both null and "" for the same field.
         */
        private String PatientName;
        private String PatientNicke;
        private String NameLetter;
        private int PatientSex;
        private String Birthday;
        private String Age;
        private String OrgRemark;
        private String Mobile;
        private String PatientDisGroupName;
        private String PicturePath;

        public boolean isIselect() {
            return isIselect;
        }

        public void setIselect(boolean iselect) {
            isIselect = iselect;
        }

        public int getSource() {
            return Source;
        }

        public void setSource(int source) {
            Source = source;
        }

        public int getMemberTag() {
            return MemberTag;
        }

        public void setMemberTag(int MemberTag) {
            this.MemberTag = MemberTag;
        }

        public int getIsAttentWeChat() {
            return IsAttentWeChat;
        }

        public void setIsAttentWeChat(int IsAttentWeChat) {
            this.IsAttentWeChat = IsAttentWeChat;
        }

        public int getRegisterNum() {
            return RegisterNum;
        }

        public void setRegisterNum(int RegisterNum) {
            this.RegisterNum = RegisterNum;
        }

        public int getPatientId() {
            return PatientId;
        }

        public void setPatientId(int PatientId) {
            this.PatientId = PatientId;
        }

        public int getAccountId() {
            return AccountId;
        }

        public void setAccountId(int AccountId) {
            this.AccountId = AccountId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public String getPatientNicke() {
            return PatientNicke;
        }

        public void setPatientNicke(String PatientNicke) {
            this.PatientNicke = PatientNicke;
        }

        public String getNameLetter() {
            return NameLetter;
        }

        public void setNameLetter(String NameLetter) {
            this.NameLetter = NameLetter;
        }

        public int getPatientSex() {
            return PatientSex;
        }

        public void setPatientSex(int PatientSex) {
            this.PatientSex = PatientSex;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getOrgRemark() {
            return OrgRemark;
        }

        public void setOrgRemark(String OrgRemark) {
            this.OrgRemark = OrgRemark;
        }

        public String getPatientDisGroupName() {
            return PatientDisGroupName;
        }

        public void setPatientDisGroupName(String PatientDisGroupName) {
            this.PatientDisGroupName = PatientDisGroupName;
        }
    }
}
