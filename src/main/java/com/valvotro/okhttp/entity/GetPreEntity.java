/*
 * Body pairing an int DoctorId with a list of int Status values; Gson writes Status as a JSON
 * array and skips it when null.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class GetPreEntity implements Serializable {

    private int DoctorId;
    private List<Integer> Status;

    public int getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(int DoctorId) {
        this.DoctorId = DoctorId;
    }

    public List<Integer> getStatus() {
        return Status;
    }

    public void setStatus(List<Integer> Status) {
        this.Status = Status;
    }
}
