/*
 * Serializable holder for one integer total count, read and set through a single getter and
 * setter.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class HomeTabRedEntity implements Serializable {

    private int TotalCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }
}
