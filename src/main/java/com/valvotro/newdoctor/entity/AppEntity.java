/*
 * Holds app release details behind getters and setters: a code, a name, an int version, a path, a
 * remark, an int MustUpdate flag and a string release version. toString renders them all for
 * logging.
 */
package com.valvotro.newdoctor.entity;

public class AppEntity {

    private String AppCode;
    private String AppName;
    /**
     * AppVersion is an int while ReleaseVersion is a string; nothing here relates or compares the
     * two.
     */
    private int AppVersion;
    private String AppPath;
    private String Remark;
    /**
     * Stored as given; no code here decides which values mean an update is required.
     */
    private int MustUpdate;
    private String ReleaseVersion;

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String AppCode) {
        this.AppCode = AppCode;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public int getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(int AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getAppPath() {
        return AppPath;
    }

    public void setAppPath(String AppPath) {
        this.AppPath = AppPath;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getMustUpdate() {
        return MustUpdate;
    }

    public void setMustUpdate(int MustUpdate) {
        this.MustUpdate = MustUpdate;
    }

    public String getReleaseVersion() {
        return ReleaseVersion;
    }

    public void setReleaseVersion(String ReleaseVersion) {
        this.ReleaseVersion = ReleaseVersion;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are not. A null AppCode prints
        // as AppCode='null', because string concatenation turns null into the text null.
        return "AppEntity{" +
                "AppCode='" + AppCode + '\'' +
                ", AppName='" + AppName + '\'' +
                ", AppVersion=" + AppVersion +
                ", AppPath='" + AppPath + '\'' +
                ", Remark='" + Remark + '\'' +
                ", MustUpdate=" + MustUpdate +
                ", ReleaseVersion='" + ReleaseVersion + '\'' +
                '}';
    }
}
