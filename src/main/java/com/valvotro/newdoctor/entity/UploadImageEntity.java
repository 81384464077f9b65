/*
 * Holds two independent path strings, DisplayPath and SavePath, each null until its setter runs;
 * setting one never changes the other.
 */
package com.valvotro.newdoctor.entity;

public class UploadImageEntity {

    private String DisplayPath;
    private String SavePath;

    public String getDisplayPath() {
        return DisplayPath;
    }

    public void setDisplayPath(String DisplayPath) {
        this.DisplayPath = DisplayPath;
    }

    public String getSavePath() {
        return SavePath;
    }

    public void setSavePath(String SavePath) {
        this.SavePath = SavePath;
    }
}
