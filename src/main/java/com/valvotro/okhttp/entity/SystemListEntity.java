/*
 * Holds a list result of message records. Each ReturnDataBean carries a message type code and
 * name, content and time, a read flag and read time, patient and doctor details, and several ids
 * such as OtherId, RelationType and RelationId. The classes only store and return values: nothing
 * marks a message read, parses a time or checks that fields agree. Int fields read 0 and reference
 * fields null until set.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class SystemListEntity implements Serializable {

    /**
     * Total is independent of ReturnData. Total 100 beside a twenty-entry list is stored as given.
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
     * Gives back the stored list reference itself, so callers see and cause changes to this
     * entity's list.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean implements Serializable {

        /**
         * No is a String, so a value such as "007" keeps its leading zeros. Nothing here checks it
         * for uniqueness.
         */
        private String No;
        private int DrId;
        private String DrName;
        private int MedicationCompanyId;
        private String MedicationCompanyName;
        private int PatientId;
        private String PatientName;
        private int PatientSex;
        private String PatientAge;
        /**
         * MessageType and MessageTypeName are stored apart, so setMessageType does not change
         * MessageTypeName.
         */
        private int MessageType;
        private String MessageTypeName;
        private String MessageContent;
        private String MessageTime;
        /**
         * IsRead is an int, and ReadTime is a separate string. setIsRead(1) leaves ReadTime as it
         * was, so each must be set for them to agree.
         */
        private int IsRead;
        private String ReadTime;
        /**
         * Extras is raw text. Any structure inside it is left for callers to parse, and a null or
         * empty value is stored as given.
         */
        private String Extras;
        /**
         * OrgAppSystemMessageId is a separate int from No, and the two are not linked here.
         */
        private int OrgAppSystemMessageId;
        private int OtherId;
        /**
         * RelationType and RelationId are a pair of ints with no check between them. An unset pair
         * reads 0 and 0.
         */
        private int RelationType;
        private int RelationId;

        public int getOrgAppSystemMessageId() {
            return OrgAppSystemMessageId;
        }

        /**
         * The parameter differs from the field only in the first letter's case, so the bare
         * assignment sets the field. Giving the parameter the field's exact name would need this.
         * in front.
         */
        public void setOrgAppSystemMessageId(int orgAppSystemMessageId) {
            OrgAppSystemMessageId = orgAppSystemMessageId;
        }

        public int getRelationType() {
            return RelationType;
        }

        public void setRelationType(int relationType) {
            RelationType = relationType;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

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

        public int getMedicationCompanyId() {
            return MedicationCompanyId;
        }

        public void setMedicationCompanyId(int MedicationCompanyId) {
            this.MedicationCompanyId = MedicationCompanyId;
        }

        public String getMedicationCompanyName() {
            return MedicationCompanyName;
        }

        public void setMedicationCompanyName(String MedicationCompanyName) {
            this.MedicationCompanyName = MedicationCompanyName;
        }

        public int getPatientId() {
            return PatientId;
        }

        public void setPatientId(int PatientId) {
            this.PatientId = PatientId;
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

        public int getMessageType() {
            return MessageType;
        }

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
        }

        public String getMessageTypeName() {
            return MessageTypeName;
        }

        public void setMessageTypeName(String MessageTypeName) {
            this.MessageTypeName = MessageTypeName;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public void setMessageContent(String MessageContent) {
            this.MessageContent = MessageContent;
        }

        public String getMessageTime() {
            return MessageTime;
        }

        public void setMessageTime(String MessageTime) {
            this.MessageTime = MessageTime;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }

        public String getReadTime() {
            return ReadTime;
        }

        public void setReadTime(String ReadTime) {
            this.ReadTime = ReadTime;
        }

        public String getExtras() {
            return Extras;
        }

        public void setExtras(String Extras) {
            this.Extras = Extras;
        }

        public int getOtherId() {
            return OtherId;
        }

        public void setOtherId(int OtherId) {
            this.OtherId = OtherId;
        }
    }
}
