/*
 * Carries a single area id, which reads 0 until setAreaId is called.
 */
package com.valvotro.newdoctor.entity;

public class AreidEntity {

    private int AreaId;

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }
}
