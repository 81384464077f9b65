/*
 * Collects a source id, name and type with advice text, a contact string and a list of image paths
 * in a serializable bean. SourceId and SourceType read 0 until set, and Advice and Contact are
 * free text with no length or format check here. ImgPaths is stored and returned as the same list
 * reference, so adding paths through getImgPaths changes this bean, and it is null when no list
 * was set.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class SuggesttionEntity implements Serializable {

    private int SourceId;
    private String SourceName;
    private int SourceType;
    private String Advice;
    private String Contact;
    private List<String> ImgPaths;

    public int getSourceId() {
        return SourceId;
    }

    public void setSourceId(int SourceId) {
        this.SourceId = SourceId;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String SourceName) {
        this.SourceName = SourceName;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    public String getAdvice() {
        return Advice;
    }

    public void setAdvice(String Advice) {
        this.Advice = Advice;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public List<String> getImgPaths() {
        return ImgPaths;
    }

    public void setImgPaths(List<String> ImgPaths) {
        this.ImgPaths = ImgPaths;
    }
}
