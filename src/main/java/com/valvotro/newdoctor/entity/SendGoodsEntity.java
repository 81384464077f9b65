/*
 * Holds two int identifiers and a String, each exposed through a plain getter and setter with no
 * checks; the ints read as 0 until set, and LinkAddress reads as null.
 */
package com.valvotro.newdoctor.entity;

public class SendGoodsEntity {

    private int DataSource;
    private int DataId;
    private String LinkAddress;

    public int getDataSource() {
        return DataSource;
    }

    public void setDataSource(int DataSource) {
        this.DataSource = DataSource;
    }

    public int getDataId() {
        return DataId;
    }

    public void setDataId(int DataId) {
        this.DataId = DataId;
    }

    public String getLinkAddress() {
        return LinkAddress;
    }

    public void setLinkAddress(String LinkAddress) {
        this.LinkAddress = LinkAddress;
    }
}
