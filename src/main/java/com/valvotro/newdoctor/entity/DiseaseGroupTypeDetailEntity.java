/*
 * Describes one disease group and the group type it belongs to, carrying both ids and both names,
 * an order value, a remark, an invalid marker and two timestamps kept as text. Nothing here checks
 * that DisGroupTypeId and DisGroupTypeName agree with a DiseaseGroupTypeEntity that has the same
 * id.
 */
package com.valvotro.newdoctor.entity;

public class DiseaseGroupTypeDetailEntity {

    private int DisGroupId;
    private String DisGroupName;
    private int DisGroupTypeId;
    private String DisGroupTypeName;
    private int GroupOrder;
    /**
     * Remark is a String here, while DiseaseGroupTypeEntity types its Remark as Object, so copying
     * a remark from that class into this one needs a conversion.
     */
    private String Remark;
    private int Invalid;
    private String CreateTime;
    private String UpdateTime;

    public int getDisGroupId() {
        return DisGroupId;
    }

    public void setDisGroupId(int disGroupId) {
        DisGroupId = disGroupId;
    }

    public String getDisGroupName() {
        return DisGroupName;
    }

    public void setDisGroupName(String disGroupName) {
        DisGroupName = disGroupName;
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

    public int getGroupOrder() {
        return GroupOrder;
    }

    public void setGroupOrder(int groupOrder) {
        GroupOrder = groupOrder;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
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
