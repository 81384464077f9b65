/*
 * Pairs a title with a selected flag and an int type as a mutable item whose flag can be flipped
 * with setIsselect; unlike most beans here it is not Serializable.
 */
package com.valvotro.newdoctor.entity;

public class MarkSelectEntity {

    private String title;
    private boolean isselect;
    private int type;

    public MarkSelectEntity(String title, boolean isselect) {
        this.title = title;
        this.isselect = isselect;
    }

    public MarkSelectEntity(String title, boolean isselect, int type) {
        // Delegates to the two-argument constructor so title and flag are set in one place; the
        // two-argument form leaves type at 0.
        this(title, isselect);
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
