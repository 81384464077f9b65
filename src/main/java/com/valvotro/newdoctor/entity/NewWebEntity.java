/*
 * Carries an int Type with a title, a link and a Data string in a serializable bean. Data is a
 * String, so any structured payload must be encoded into text before setData and decoded by the
 * reader.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class NewWebEntity implements Serializable {

    private int Type;
    private String Title;
    private String Link;
    private String Data;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
