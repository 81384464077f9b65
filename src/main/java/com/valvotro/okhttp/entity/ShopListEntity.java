/*
 * Carries a Total count and a list of ReturnDataBean entries, each a flat set of ids, a name, an
 * address, an Invalid flag and two time strings. The classes only store and return values, and
 * Total is set independently of the list's size. For example, Total 30 beside a five-entry list is
 * kept as set.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class ShopListEntity implements Serializable {

    private int Total;
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Hands back the live list rather than a copy, and null if it was never set.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean implements Serializable {

        private int MyMedicationCompanyId;
        private int MedicationCompanyId;
        private String MedicationCompanyName;
        private int DrId;
        /**
         * Invalid is an int, not a boolean. Any value set is kept, and an unset field reads 0.
         */
        private int Invalid;
        private String Address;
        /**
         * UpdateTime and CreateTime stay as strings. Neither is parsed, and nothing checks their
         * order against each other.
         */
        private String UpdateTime;
        private String CreateTime;

        public String getAddress() {
            return Address;
        }

        /**
         * The parameter differs from the field only in case, and Java names are case-sensitive, so
         * this bare assignment reaches the field. The this.X = X form is needed only where the
         * parameter has exactly the field's name.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public int getMyMedicationCompanyId() {
            return MyMedicationCompanyId;
        }

        public void setMyMedicationCompanyId(int MyMedicationCompanyId) {
            this.MyMedicationCompanyId = MyMedicationCompanyId;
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

        public int getDrId() {
            return DrId;
        }

        public void setDrId(int DrId) {
            this.DrId = DrId;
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
    }
}
