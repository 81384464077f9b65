/*
 * Holds one record keyed by DisMedicationId that pairs a DiseaseId with a MedicationId, along with
 * the medication's name, bar code and image path, an order number, a remark, an int flag and two
 * timestamps. Every field has a plain getter and setter with no checks; unset ints read as 0 and
 * unset strings as null.
 */
package com.valvotro.newdoctor.entity;

public class AdviceMedicineRecodeEntity {

    private int DisMedicationId;
    private int DiseaseId;
    private int MedicationId;
    private String MedicationName;
    private String MedicationBarCode;
    private String ImgPath;
    /**
     * Plain int that is only stored; nothing here sorts records by it.
     */
    private int OrderNo;
    private String Remark;
    /**
     * Int flag stored as given; no constants here say which values are allowed.
     */
    private int Invalid;
    /**
     * CreateTime and UpdateTime are raw strings with no parsing, so a malformed time is only
     * noticed where a caller parses it.
     */
    private String CreateTime;
    private String UpdateTime;

    public int getDisMedicationId() {
        return DisMedicationId;
    }

    public void setDisMedicationId(int DisMedicationId) {
        this.DisMedicationId = DisMedicationId;
    }

    public int getDiseaseId() {
        return DiseaseId;
    }

    public void setDiseaseId(int DiseaseId) {
        this.DiseaseId = DiseaseId;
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

    public String getMedicationBarCode() {
        return MedicationBarCode;
    }

    public void setMedicationBarCode(String MedicationBarCode) {
        this.MedicationBarCode = MedicationBarCode;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String ImgPath) {
        this.ImgPath = ImgPath;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(int OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getInvalid() {
        return Invalid;
    }

    public void setInvalid(int Invalid) {
        this.Invalid = Invalid;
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
}
