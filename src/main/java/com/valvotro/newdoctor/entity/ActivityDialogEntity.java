package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Medication ids the activity dialog last showed, kept as JSON under "activityDialog".
 */
public class ActivityDialogEntity {

    private List<Integer> list;

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
