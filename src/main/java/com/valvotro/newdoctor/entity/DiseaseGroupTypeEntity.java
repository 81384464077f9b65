/*
 * Describes one disease group type with its id, name, order value, remark, invalid marker and text
 * timestamps, plus an isSelect flag that starts false and is not part of the other data.
 */
package com.valvotro.newdoctor.entity;

public class DiseaseGroupTypeEntity {

    /**
     * The field is public, so code may set it directly or through setSelect, and both write the
     * same storage. A field and a method can share the name isSelect because Java keeps field and
     * method names apart.
     */
    public boolean isSelect = false;

    private int DisGroupTypeId;
    private String DisGroupTypeName;
    private int GroupTypeOrder;
    /**
     * Remark is typed as Object, so check its type before any cast.
     */
    private Object Remark;
    private int Invalid;
    private String CreateTime;
    private String UpdateTime;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getDisGroupTypeId() {
        return DisGroupTypeId;
    }

    public void setDisGroupTypeId(int disGroupTypeId) {
        DisGroupTypeId = disGroupTypeId;
    }

    public String getDisGroupTypeName() {
        return DisGroupTypeName;
    }

    public void setDisGroupTypeName(String disGroupTypeName) {
        DisGroupTypeName = disGroupTypeName;
    }

    public int getGroupTypeOrder() {
        return GroupTypeOrder;
    }

    public void setGroupTypeOrder(int groupTypeOrder) {
        GroupTypeOrder = groupTypeOrder;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public int getInvalid() {
        return Invalid;
    }

    public void setInvalid(int invalid) {
        Invalid = invalid;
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
}
