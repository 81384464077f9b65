/*
 * Serializable pair of strings, a user name and a path. Both are stored as set and returned by the
 * getters with no checks or defaults.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class XiaoChengxuEntity implements Serializable {

    private String UserName;
    private String Path;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }
}
