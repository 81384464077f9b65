/*
 * Holds four text fields, a name, a date, an address and content, in a serializable bean. ActDate
 * is a String, so no date format is enforced; whatever text the caller sets is returned unchanged.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShareImgEntity implements Serializable {

    private String ActName;
    private String ActDate;
    private String ActAddress;
    private String ActContent;

    public String getActName() {
        return ActName;
    }

    public void setActName(String ActName) {
        this.ActName = ActName;
    }

    public String getActDate() {
        return ActDate;
    }

    public void setActDate(String ActDate) {
        this.ActDate = ActDate;
    }

    public String getActAddress() {
        return ActAddress;
    }

    public void setActAddress(String ActAddress) {
        this.ActAddress = ActAddress;
    }

    public String getActContent() {
        return ActContent;
    }

    public void setActContent(String ActContent) {
        this.ActContent = ActContent;
    }
}
