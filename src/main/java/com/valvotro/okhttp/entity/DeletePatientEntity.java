/*
 * Body pairing one DrId with a list of AccountIds; Gson writes it as
 * {"DrId":...,"AccountIds":[...]} and skips a null list by default.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class DeletePatientEntity implements Serializable {

    private int DrId;
    private List<Integer> AccountIds;

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int DrId) {
        this.DrId = DrId;
    }

    public List<Integer> getAccountIds() {
        return AccountIds;
    }

    public void setAccountIds(List<Integer> AccountIds) {
        this.AccountIds = AccountIds;
    }
}
