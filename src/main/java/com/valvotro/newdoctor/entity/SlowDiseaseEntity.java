/*
 * Pairs a MultiItemEntity item type with an untyped List<?> of data; the wildcard lets a list of
 * any element type in, so readers get Object elements and must cast each one themselves.
 */
package com.valvotro.newdoctor.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SlowDiseaseEntity implements MultiItemEntity {

    private int itemType;
    private List<?> data;

    public SlowDiseaseEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }
}
