/*
 * Holds one area record with its id, a parent id, a Path string, a hot flag and coordinates, as a
 * bean with plain accessors. In the sample, Path 1|2 lists ParentId 1 and then AreaId 2 joined by
 * a vertical bar; nothing here builds or parses that string.
 */
package com.valvotro.newdoctor.entity;

public class PositionInfoEntity {

    /**
     * AreaId : 2
     * AreaName : 北京市
     * ParentId : 1
     * Path : 1|2
     * IsHot : 1
     * latitude : 116.407526
     * longitude : 39.904030
     */

    private int AreaId;
    private String AreaName;
    private int ParentId;
    private String Path;
    private int IsHot;
    /**
     * Both coordinates are Strings, so callers must parse them before any arithmetic and handle
     * null when absent.
     */
    private String latitude;
    private String longitude;

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int isHot) {
        IsHot = isHot;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
