package com.valvotro.newdoctor.entity;

/**
 * EventBus event; mType names it ("wxpayresult"), payCode is 0 paid, -2 cancelled, 1 failed.
 */
public class MessageEvent {

    private String mType;
    private int payCode;

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }
}
