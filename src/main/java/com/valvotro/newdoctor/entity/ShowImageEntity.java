/*
 * Holds a list of image URL strings and an int Position into it; nothing here checks that Position
 * lies between 0 and the list size minus 1.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class ShowImageEntity implements Serializable {

    private List<String> Url;
    private int Position;

    public List<String> getUrl() {
        return Url;
    }

    public void setUrl(List<String> Url) {
        this.Url = Url;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int Position) {
        this.Position = Position;
    }
}
