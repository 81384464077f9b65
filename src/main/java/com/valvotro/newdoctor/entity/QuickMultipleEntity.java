/*
 * Carries only an item type for MultiItemEntity, which a multi-type list adapter reads through
 * getItemType to choose each row's layout.
 */
package com.valvotro.newdoctor.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuickMultipleEntity implements MultiItemEntity {

    private int itemType;

    public QuickMultipleEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
