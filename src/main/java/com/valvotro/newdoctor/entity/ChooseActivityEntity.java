/*
 * Pairs an activity id with its name, each with a getter and a setter. It is Serializable so it
 * can be put in an Intent or Bundle.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ChooseActivityEntity implements Serializable {

    private int ActivityId;
    private String ActivityName;

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int ActivityId) {
        this.ActivityId = ActivityId;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }
}
