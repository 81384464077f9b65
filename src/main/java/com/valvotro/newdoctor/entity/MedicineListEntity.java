/*
 * Holds a total count and a list of medicine summary entries, and gives both the list holder and
 * each entry a hand-written toString. Apart from toString, both classes have only plain accessors,
 * so values read back exactly as set. Both implement Serializable, so a whole result can go
 * through Java serialization when the list it holds is serializable.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 复诊建议---药品共用--药品详情中:药品列表实体类
 */

public class MedicineListEntity  implements Serializable {

    /**
     * Total is set independently of ReturnData, so it can differ from the list's size, and it
     * reads 0 until set.
     */
    private int Total;
    private List<ReturnDataBean> ReturnData;


    /**
     * Prints ReturnData through the list's own toString, which for standard List implementations
     * calls each entry's toString below. For two entries this gives MedicineListEntity{Total=2,
     * ReturnData=[ReturnDataBean{...}, ReturnDataBean{...}]}, and a null list prints as
     * ReturnData=null.
     */
    @Override
    public String toString() {
        return "MedicineListEntity{" +
                "Total=" + Total +
                ", ReturnData=" + ReturnData +
                '}';
    }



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

    /**
     * One summary entry; when the source never sets a field, its ints read 0 and its Strings read
     * null.
     */
    public static class ReturnDataBean implements Serializable {

        private int SpecialMedicationCommonId;
        private int MedicationCommonId;
        private String MedicationName;
        private int PatMedicationClassId;
        private String PatMedicationClassName;
        private String MainPic;
        private String Specification;
        private String Brand;
        private int IsNew;
        private int OrderNo;
        private int Status;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while ints are not, and a null String
            // prints as 'null', which looks the same as the literal text null. A new field must be
            // added here by hand, or it will not appear in the output.
            return "ReturnDataBean{" +
                    "SpecialMedicationCommonId=" + SpecialMedicationCommonId +
                    ", MedicationCommonId=" + MedicationCommonId +
                    ", MedicationName='" + MedicationName + '\'' +
                    ", PatMedicationClassId=" + PatMedicationClassId +
                    ", PatMedicationClassName='" + PatMedicationClassName + '\'' +
                    ", MainPic='" + MainPic + '\'' +
                    ", Specification='" + Specification + '\'' +
                    ", Brand='" + Brand + '\'' +
                    ", IsNew=" + IsNew +
                    ", OrderNo=" + OrderNo +
                    ", Status=" + Status +
                    '}';
        }

        public int getSpecialMedicationCommonId() {
            return SpecialMedicationCommonId;
        }

        /**
         * Parameter names match the field names in this class, so every setter relies on the this
         * prefix to reach the field.
         */
        public void setSpecialMedicationCommonId(int SpecialMedicationCommonId) {
            this.SpecialMedicationCommonId = SpecialMedicationCommonId;
        }

        public int getMedicationCommonId() {
            return MedicationCommonId;
        }

        public void setMedicationCommonId(int MedicationCommonId) {
            this.MedicationCommonId = MedicationCommonId;
        }

        public String getMedicationName() {
            return MedicationName;
        }

        public void setMedicationName(String MedicationName) {
            this.MedicationName = MedicationName;
        }

        public int getPatMedicationClassId() {
            return PatMedicationClassId;
        }

        public void setPatMedicationClassId(int PatMedicationClassId) {
            this.PatMedicationClassId = PatMedicationClassId;
        }

        public String getPatMedicationClassName() {
            return PatMedicationClassName;
        }

        public void setPatMedicationClassName(String PatMedicationClassName) {
            this.PatMedicationClassName = PatMedicationClassName;
        }

        public String getMainPic() {
            return MainPic;
        }

        public void setMainPic(String MainPic) {
            this.MainPic = MainPic;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        /**
         * IsNew, OrderNo and Status are plain ints with no range checks, and no sorting by OrderNo
         * happens in this class.
         */
        public int getIsNew() {
            return IsNew;
        }

        public void setIsNew(int IsNew) {
            this.IsNew = IsNew;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
