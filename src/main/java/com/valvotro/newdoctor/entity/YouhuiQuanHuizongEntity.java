/*
 * Holds two totals, a count as int and an amount as double, each with a plain getter and setter;
 * both are zero until a setter runs.
 */
package com.valvotro.newdoctor.entity;

/**
 * 优惠券汇总
 */
public class YouhuiQuanHuizongEntity {
    private int UsedCount;
    private double UsedTotalAmount;

    public int getUsedCount() {
        return UsedCount;
    }

    public void setUsedCount(int usedCount) {
        UsedCount = usedCount;
    }

    public double getUsedTotalAmount() {
        return UsedTotalAmount;
    }

    public void setUsedTotalAmount(double usedTotalAmount) {
        UsedTotalAmount = usedTotalAmount;
    }
}
