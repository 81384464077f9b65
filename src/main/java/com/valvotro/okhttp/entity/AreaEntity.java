/*
 * Gson model of one area record: its AreaId and AreaName, a ParentId, a Path string and an IsHot
 * int.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class AreaEntity implements Serializable {

    private int AreaId;
    private String AreaName;
    /**
     * Gson leaves int fields such as ParentId and IsHot at 0 when their keys are absent, so 0
     * cannot be told apart from a missing value.
     */
    private int ParentId;
    private String Path;
    private int IsHot;

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int AreaId) {
        this.AreaId = AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int IsHot) {
        this.IsHot = IsHot;
    }
}
