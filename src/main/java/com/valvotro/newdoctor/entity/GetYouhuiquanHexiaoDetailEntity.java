/*
 * Holds one int order identifier in a serializable bean; it reads 0 until setActivityOrderId is
 * called.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class GetYouhuiquanHexiaoDetailEntity implements Serializable {

    private int ActivityOrderId;

    public int getActivityOrderId() {
        return ActivityOrderId;
    }

    public void setActivityOrderId(int ActivityOrderId) {
        this.ActivityOrderId = ActivityOrderId;
    }
}
