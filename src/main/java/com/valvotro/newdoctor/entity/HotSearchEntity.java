/*
 * Holds one entry with ids, area name and path, a search type, name and order, an Invalid flag and
 * timestamps. The class only stores and returns values, with no filtering, sorting or validation,
 * and unset fields read as null or 0.
 */
package com.valvotro.newdoctor.entity;

public class HotSearchEntity {
    /**
     * PopularSearchId : 0
     * AreaId : 0
     * AreaName : string
     * AreaPath : string
     * SearchType : 0
     * SearchName : string
     * SearchOrder : 0
     * Invalid : 0
     * CreateTime : string
     * UpdateTime : string
     */

    private int PopularSearchId;
    private int AreaId;
    private String AreaName;
    private String AreaPath;
    /**
     * SearchType accepts any int; this class gives no meaning to particular values.
     */
    private int SearchType;
    private String SearchName;
    /**
     * Only a stored number; the class does not implement Comparable, so any ordering by
     * SearchOrder happens in the caller.
     */
    private int SearchOrder;
    /**
     * An int flag stored as given; filtering out entries by this value is not done here.
     */
    private int Invalid;
    private String CreateTime;
    /**
     * CreateTime and UpdateTime are unparsed strings.
     */
    private String UpdateTime;

    public int getPopularSearchId() {
        return PopularSearchId;
    }

    public void setPopularSearchId(int popularSearchId) {
        PopularSearchId = popularSearchId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAreaPath() {
        return AreaPath;
    }

    public void setAreaPath(String areaPath) {
        AreaPath = areaPath;
    }

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }

    public String getSearchName() {
        return SearchName;
    }

    public void setSearchName(String searchName) {
        SearchName = searchName;
    }

    public int getSearchOrder() {
        return SearchOrder;
    }

    public void setSearchOrder(int searchOrder) {
        SearchOrder = searchOrder;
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
