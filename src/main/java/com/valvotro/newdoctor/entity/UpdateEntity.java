/*
 * Holds one url; the package-private field is reachable without the accessors.
 */
package com.valvotro.newdoctor.entity;

public class UpdateEntity {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
