/*
 * Gson model of a patient list answer: Total is a count sent by the server and ReturnData holds
 * one ReturnDataBean per patient, with two ids, name, sex, age, mobile, picture, record number,
 * group name and registration data. Total is a separate field, so it may differ from the size of
 * ReturnData.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class DengjiUserEntity implements Serializable {

    /**
     * Read as sent; nothing here keeps it equal to the size of ReturnData.
     */
    private int Total;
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

    public static class ReturnDataBean implements Serializable {

        /**
         * Two distinct ids per patient; both are ints, so passing one where the other is wanted
         * still compiles.
         */
        private int PatientId;
        private int PatientAccountId;
        private String PatientName;
        /**
         * An int code whose meaning the server defines; a missing key reads as 0.
         */
        private int PatientSex;
        /**
         * A string, not a number, so age comparisons or sorting need parsing first.
         */
        private String PatientAge;
        private String Mobile;
        private String PicturePath;
        private String RecordNo;
        private String PatientDisGroupName;
        /**
         * An int flag, not a boolean, so a missing key reads as 0, the same as an explicit 0.
         */
        private int IsAttentWeChat;
        private int RegisterNum;
        /**
         * RegisterTime and CreateTime are raw strings; any date parsing or formatting is left to
         * the code that shows them.
         */
        private String RegisterTime;
        /**
         * An int code; 0 stands both for a real 0 and for a missing key.
         */
        private int RegisterChannel;
        private String CreateTime;

        public int getPatientId() {
            return PatientId;
        }

        public void setPatientId(int PatientId) {
            this.PatientId = PatientId;
        }

        public int getPatientAccountId() {
            return PatientAccountId;
        }

        public void setPatientAccountId(int PatientAccountId) {
            this.PatientAccountId = PatientAccountId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public int getPatientSex() {
            return PatientSex;
        }

        public void setPatientSex(int PatientSex) {
            this.PatientSex = PatientSex;
        }

        public String getPatientAge() {
            return PatientAge;
        }

        public void setPatientAge(String PatientAge) {
            this.PatientAge = PatientAge;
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

        public String getRecordNo() {
            return RecordNo;
        }

        public void setRecordNo(String RecordNo) {
            this.RecordNo = RecordNo;
        }

        public String getPatientDisGroupName() {
            return PatientDisGroupName;
        }

        public void setPatientDisGroupName(String PatientDisGroupName) {
            this.PatientDisGroupName = PatientDisGroupName;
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

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public int getRegisterChannel() {
            return RegisterChannel;
        }

        public void setRegisterChannel(int RegisterChannel) {
            this.RegisterChannel = RegisterChannel;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
