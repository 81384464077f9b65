package com.valvotro.newdoctor.entity;

import java.io.Serializable;

/**
 * Carries a name, a sex and an id-card string together as one serializable bean; every field is a
 * plain String with no checking, so any value, null included, is stored as given.
 */
public class IDcardEntity implements Serializable {

    private String Name;
    private String Sex;
    private String IdCard;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }
}
