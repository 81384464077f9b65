/*
 * Holds the fields of one service-pack detail entry as a flat, mutable, Serializable record.
 * Identifiers for the pack, item, class, merchant and goods spec sit beside their display names,
 * quantity fields and price text. Every accessor reads or writes its field directly, with no
 * checks or computed values, so whatever a caller stores is returned as is.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

/**
 * 根据服务包ID获取服务包服务项相关服务 实体类
 */

public class QueryServicePackDetailEntity<T> implements Serializable {

    /**
     * Id fields are primitive ints, so a missing id reads as 0. ServicePackId is a plain number,
     * not a reference to a pack object.
     */
    private int ServiceDetailId;
    private int ServicePackId;
    private int GoodsSource;
    private int MerchantId;
    private String MerchantName;
    private int GoodsSpecId;
    private String GoodsSpecName;
    private int ServiceItemId;
    private String ServiceItemName;
    /**
     * SericeItemCode keeps this exact spelling in the field and in both accessors. Renaming any of
     * them changes the name seen by reflection-based tools and by Java serialization.
     */
    private String SericeItemCode;
    private int ServiceClassId;
    private String ServiceName;
    private String MasterPicture;
    /**
     * ValueType is stored next to ValueTypeName, and NumType next to NumTypeName. The setters are
     * independent, so changing a code leaves its name as it was.
     */
    private int ValueType;
    private String ValueTypeName;
    private int NumValue;
    private int NumType;
    /**
     * RemarkNumType is typed Object and accepts any value. For the entity to serialize, whatever
     * is stored there must itself be Serializable or be null.
     */
    private Object RemarkNumType;
    private String NumTypeName;
    private String Description;
    /**
     * EachPrice and TotalPrice are Strings, not numbers. This class neither parses them nor
     * relates TotalPrice to EachPrice and NumValue, so callers doing arithmetic must parse them
     * and handle null or malformed text.
     */
    private String EachPrice;
    private String TotalPrice;

    public int getServiceDetailId() {
        return ServiceDetailId;
    }

    public void setServiceDetailId(int ServiceDetailId) {
        this.ServiceDetailId = ServiceDetailId;
    }

    public int getServicePackId() {
        return ServicePackId;
    }

    public void setServicePackId(int ServicePackId) {
        this.ServicePackId = ServicePackId;
    }

    public int getGoodsSource() {
        return GoodsSource;
    }

    public void setGoodsSource(int GoodsSource) {
        this.GoodsSource = GoodsSource;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int MerchantId) {
        this.MerchantId = MerchantId;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String MerchantName) {
        this.MerchantName = MerchantName;
    }

    public int getGoodsSpecId() {
        return GoodsSpecId;
    }

    public void setGoodsSpecId(int GoodsSpecId) {
        this.GoodsSpecId = GoodsSpecId;
    }

    public String getGoodsSpecName() {
        return GoodsSpecName;
    }

    public void setGoodsSpecName(String GoodsSpecName) {
        this.GoodsSpecName = GoodsSpecName;
    }

    public int getServiceItemId() {
        return ServiceItemId;
    }

    public void setServiceItemId(int ServiceItemId) {
        this.ServiceItemId = ServiceItemId;
    }

    public String getServiceItemName() {
        return ServiceItemName;
    }

    public void setServiceItemName(String ServiceItemName) {
        this.ServiceItemName = ServiceItemName;
    }

    public String getSericeItemCode() {
        return SericeItemCode;
    }

    public void setSericeItemCode(String SericeItemCode) {
        this.SericeItemCode = SericeItemCode;
    }

    public int getServiceClassId() {
        return ServiceClassId;
    }

    public void setServiceClassId(int ServiceClassId) {
        this.ServiceClassId = ServiceClassId;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public String getMasterPicture() {
        return MasterPicture;
    }

    public void setMasterPicture(String MasterPicture) {
        this.MasterPicture = MasterPicture;
    }

    public int getValueType() {
        return ValueType;
    }

    public void setValueType(int ValueType) {
        this.ValueType = ValueType;
    }

    public String getValueTypeName() {
        return ValueTypeName;
    }

    public void setValueTypeName(String ValueTypeName) {
        this.ValueTypeName = ValueTypeName;
    }

    public int getNumValue() {
        return NumValue;
    }

    public void setNumValue(int NumValue) {
        this.NumValue = NumValue;
    }

    public int getNumType() {
        return NumType;
    }

    public void setNumType(int NumType) {
        this.NumType = NumType;
    }

    public Object getRemarkNumType() {
        return RemarkNumType;
    }

    public void setRemarkNumType(Object RemarkNumType) {
        this.RemarkNumType = RemarkNumType;
    }

    public String getNumTypeName() {
        return NumTypeName;
    }

    public void setNumTypeName(String NumTypeName) {
        this.NumTypeName = NumTypeName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getEachPrice() {
        return EachPrice;
    }

    public void setEachPrice(String EachPrice) {
        this.EachPrice = EachPrice;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String TotalPrice) {
        this.TotalPrice = TotalPrice;
    }
}
