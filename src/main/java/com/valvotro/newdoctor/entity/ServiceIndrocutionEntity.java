/*
 * Pairs a Title with a LinkUrl string in a serializable bean; the URL is stored as text and never
 * checked.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ServiceIndrocutionEntity implements Serializable {

    private String Title;
    private String LinkUrl;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }
}
