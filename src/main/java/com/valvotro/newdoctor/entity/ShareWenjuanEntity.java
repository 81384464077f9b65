/*
 * Holds an Id, a CId, a title, a path and a thumbnail string in a serializable bean. Both ids are
 * ints reading 0 until set, and Path and Thumbnail are stored as given, so any joining with a base
 * address or null check is left to the reader.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShareWenjuanEntity implements Serializable {

    private int Id;
    private int CId;
    private String Title;
    private String Path;
    private String Thumbnail;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getCId() {
        return CId;
    }

    public void setCId(int CId) {
        this.CId = CId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }
}
