/*
 * Pairs an int Type with a Url string, each with a getter and a setter. It is Serializable for
 * Intent or Bundle use.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ChooseImgEntity implements Serializable {

    private int Type;
    private String Url;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
