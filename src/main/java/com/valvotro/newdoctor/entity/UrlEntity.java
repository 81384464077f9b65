/*
 * Serializable holder of a single URL string with plain get and set.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class UrlEntity implements Serializable {

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
