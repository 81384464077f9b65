package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Special-medicine search history, kept as JSON in the preferences.
 */
public class TeYaoMedicineSearchHistoryEntity {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
