/*
 * Holds one record's id, title, image path, publish time and read count in a serializable bean.
 * PublishTime is kept as a String, so any formatting or date comparison must happen in the caller;
 * the bean only stores and returns what it is given, with ints reading 0 and strings null until
 * set.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class KepuRecodeEntity implements Serializable {

    private int Id;
    private String Title;
    private String MasterMapFull;
    private String PublishTime;
    private int ReadCount;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getMasterMapFull() {
        return MasterMapFull;
    }

    public void setMasterMapFull(String MasterMapFull) {
        this.MasterMapFull = MasterMapFull;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }
}
