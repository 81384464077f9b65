package com.valvotro.newdoctor.entity;

import java.io.Serializable;

/**
 * Holds a description, an unread count and a selected flag, each with a getter and a setter. It is
 * Serializable so it can be passed in an Intent or Bundle.
 */
public class AppLicationEntity implements Serializable {

    private String AppDesc;
    private int UnReadNum;
    private boolean Isselect;

    public String getAppDesc() {
        return AppDesc;
    }

    public void setAppDesc(String AppDesc) {
        this.AppDesc = AppDesc;
    }

    public int getUnReadNum() {
        return UnReadNum;
    }

    public void setUnReadNum(int UnReadNum) {
        this.UnReadNum = UnReadNum;
    }

    /**
     * The getter is named isIsselect after the boolean field Isselect.
     */
    public boolean isIsselect() {
        return Isselect;
    }

    public void setIsselect(boolean Isselect) {
        this.Isselect = Isselect;
    }
}
