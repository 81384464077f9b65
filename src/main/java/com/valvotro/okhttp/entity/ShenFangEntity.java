/*
 * Holds one list result as plain data: a count in Total and a list of ReturnDataBean records, each
 * of which may carry one nested AttachPreApplyInfoBean. No method computes or checks anything.
 * Every getter returns the field as stored and every setter overwrites it, so int fields read 0
 * and reference fields read null until set. All three classes implement Serializable, and the
 * nested ones are static, so they hold no hidden reference to an outer instance.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written under the old shape then fail to deserialize with
 * InvalidClassException.
 */
public class ShenFangEntity implements Serializable {

    /**
     * Total is stored apart from ReturnData. An instance can hold Total 25 beside a ten-entry
     * list, or beside a null list, and nothing here reconciles them.
     */
    private int Total;
    /**
     * The declared type List is not Serializable itself. Serializing this object succeeds only if
     * the stored list and every element are serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored reference, not a copy, so adding to or removing from the result changes
     * this entity's list. It is null until setReturnData runs.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    /**
     * Static nested, so new ShenFangEntity.ReturnDataBean() needs no outer instance. Other
     * entities declare their own ReturnDataBean, so code using several must qualify the name.
     */
    public static class ReturnDataBean implements Serializable {

        private int ApplyPreId;
        private String ApplyPreNo;
        private int PreApplyId;
        private int PatientId;
        private String PatientName;
        private int PatientSex;
        /**
         * PatientAge is text, unlike the int fields beside it. A numeric comparison must parse it
         * first, and Integer.parseInt throws NumberFormatException on anything that is not a plain
         * integer.
         */
        private String PatientAge;
        private String PatientMobile;
        /**
         * Typed Object, so the compiler checks nothing here. Readers must test with instanceof
         * before casting, and a non-null value must be Serializable for the record to serialize.
         */
        private Object PatientCredNo;
        private int MedicationCompanyId;
        private String MedicationCompanyName;
        private int DoctorId;
        private String DoctorName;
        private String PrescribeTime;
        private int Status;
        /**
         * Null until set, so reading ApplyType or any other nested field needs a null check first
         * to avoid a NullPointerException.
         */
        private AttachPreApplyInfoBean AttachPreApplyInfo;

        public int getApplyPreId() {
            return ApplyPreId;
        }

        public void setApplyPreId(int ApplyPreId) {
            this.ApplyPreId = ApplyPreId;
        }

        public String getApplyPreNo() {
            return ApplyPreNo;
        }

        public void setApplyPreNo(String ApplyPreNo) {
            this.ApplyPreNo = ApplyPreNo;
        }

        public int getPreApplyId() {
            return PreApplyId;
        }

        public void setPreApplyId(int PreApplyId) {
            this.PreApplyId = PreApplyId;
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

        public String getPatientMobile() {
            return PatientMobile;
        }

        public void setPatientMobile(String PatientMobile) {
            this.PatientMobile = PatientMobile;
        }

        public Object getPatientCredNo() {
            return PatientCredNo;
        }

        public void setPatientCredNo(Object PatientCredNo) {
            this.PatientCredNo = PatientCredNo;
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

        public int getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(int DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getPrescribeTime() {
            return PrescribeTime;
        }

        public void setPrescribeTime(String PrescribeTime) {
            this.PrescribeTime = PrescribeTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public AttachPreApplyInfoBean getAttachPreApplyInfo() {
            return AttachPreApplyInfo;
        }

        public void setAttachPreApplyInfo(AttachPreApplyInfoBean AttachPreApplyInfo) {
            this.AttachPreApplyInfo = AttachPreApplyInfo;
        }

        /**
         * Must stay Serializable: a ReturnDataBean holding a non-null instance of it writes it
         * during serialization.
         */
        public static class AttachPreApplyInfoBean implements Serializable {

            private int ApplyType;
            private int ApplyUserId;
            private String ApplyUserName;
            private Object ApplyUserAccount;
            private String ApplyTime;

            public int getApplyType() {
                return ApplyType;
            }

            public void setApplyType(int ApplyType) {
                this.ApplyType = ApplyType;
            }

            public int getApplyUserId() {
                return ApplyUserId;
            }

            public void setApplyUserId(int ApplyUserId) {
                this.ApplyUserId = ApplyUserId;
            }

            public String getApplyUserName() {
                return ApplyUserName;
            }

            public void setApplyUserName(String ApplyUserName) {
                this.ApplyUserName = ApplyUserName;
            }

            public Object getApplyUserAccount() {
                return ApplyUserAccount;
            }

            public void setApplyUserAccount(Object ApplyUserAccount) {
                this.ApplyUserAccount = ApplyUserAccount;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }
        }
    }
}
