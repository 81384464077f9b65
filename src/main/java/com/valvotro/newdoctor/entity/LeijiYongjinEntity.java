/*
 * Holds an order count and a total commission together. TotalCommission is a double, so a value
 * such as 0.1 + 0.2 worked out before storing arrives as 0.30000000000000004.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class LeijiYongjinEntity implements Serializable {

    private int OrderCount;
    private double TotalCommission;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public double getTotalCommission() {
        return TotalCommission;
    }

    public void setTotalCommission(double TotalCommission) {
        this.TotalCommission = TotalCommission;
    }
}
