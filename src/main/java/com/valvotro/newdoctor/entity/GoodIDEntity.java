package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a DrId with a list of Integer goods ids in a serializable bean; both start unset (0 and
 * null), and the list is returned as the same reference it was set with.
 */
public class GoodIDEntity implements Serializable {

    private int DrId;
    private List<Integer> GoodsIdList;

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int DrId) {
        this.DrId = DrId;
    }

    public List<Integer> getGoodsIdList() {
        return GoodsIdList;
    }

    public void setGoodsIdList(List<Integer> GoodsIdList) {
        this.GoodsIdList = GoodsIdList;
    }
}
