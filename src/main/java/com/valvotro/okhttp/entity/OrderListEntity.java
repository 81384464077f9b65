/*
 * Holds an int Total and a list of ReturnDataBean message records as plain mutable data with
 * getter and setter pairs. Both the outer class and the nested record implement Serializable, so a
 * filled object with its list can go through Java serialization when the list implementation is
 * serializable too. No method computes, validates or copies anything. Total and the list length
 * are independent, and every reference field is null until set.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity implements Serializable{

    /**
     * Stored apart from ReturnData, so a Total of 25 with 10 entries is kept exactly as set.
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
     * Returns the stored reference, not a copy; changes made through it alter this object's list.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * One record in ReturnData. It is static nested, so it holds no reference to an
     * OrderListEntity and can be created and serialized on its own.
     */
    public static class ReturnDataBean implements Serializable {

        /**
         * Ids such as OrgAppOrderMessageId, DrId, SupplierId and MedicationId are ints that read 0
         * when unset.
         */
        private int OrgAppOrderMessageId;
        private int DrId;
        private String DrName;
        private int SupplierId;
        private String SupplierName;
        private String SupplierPicture;
        private int MedicationCompanyId;
        private String MedicationCompanyName;
        private int MedicationId;
        private String MedicationName;
        private String MedicationPicture;
        private int MessageType;
        private String MessageTypeName;
        private String MessageContent;
        /**
         * MedicationNum and Amount are stored independently; nothing multiplies or checks them
         * against each other.
         */
        private int MedicationNum;
        /**
         * A double, so decimal amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004,
         * and equality checks on sums of amounts can fail.
         */
        private double Amount;
        private String Reason;
        private String MessageTime;
        /**
         * IsRead and ReadTime are separate; setIsRead does not fill ReadTime, so a record can hold
         * either one without the other.
         */
        private int IsRead;
        private String ReadTime;

        /**
         * These three fields are declared after the others, and their accessors come first below;
         * declaration order has no effect on behavior.
         */
        private  int RelationType;
        private  int  PurchaseSubOrderId;
        /**
         * PayOrderNo is text, so any leading zeros or letters it holds are kept as given.
         */
        private String PayOrderNo;

        public int getOrgAppOrderMessageId() {
            return OrgAppOrderMessageId;
        }

        /**
         * The lower-case parameter lets the bare field name be assigned without this; renaming the
         * parameter to match the field would turn the line into a self-assignment.
         */
        public void setOrgAppOrderMessageId(int orgAppOrderMessageId) {
            OrgAppOrderMessageId = orgAppOrderMessageId;
        }

        public int getRelationType() {
            return RelationType;
        }

        public void setRelationType(int relationType) {
            RelationType = relationType;
        }

        public int getPurchaseSubOrderId() {
            return PurchaseSubOrderId;
        }

        public void setPurchaseSubOrderId(int purchaseSubOrderId) {
            PurchaseSubOrderId = purchaseSubOrderId;
        }

        public String getPayOrderNo() {
            return PayOrderNo;
        }

        public void setPayOrderNo(String payOrderNo) {
            PayOrderNo = payOrderNo;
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

        public int getSupplierId() {
            return SupplierId;
        }

        public void setSupplierId(int SupplierId) {
            this.SupplierId = SupplierId;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public String getSupplierPicture() {
            return SupplierPicture;
        }

        public void setSupplierPicture(String SupplierPicture) {
            this.SupplierPicture = SupplierPicture;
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

        public int getMedicationId() {
            return MedicationId;
        }

        public void setMedicationId(int MedicationId) {
            this.MedicationId = MedicationId;
        }

        public String getMedicationName() {
            return MedicationName;
        }

        public void setMedicationName(String MedicationName) {
            this.MedicationName = MedicationName;
        }

        public String getMedicationPicture() {
            return MedicationPicture;
        }

        public void setMedicationPicture(String MedicationPicture) {
            this.MedicationPicture = MedicationPicture;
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

        public int getMedicationNum() {
            return MedicationNum;
        }

        public void setMedicationNum(int MedicationNum) {
            this.MedicationNum = MedicationNum;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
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
    }
}
