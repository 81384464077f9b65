/*
 * Holds a DataSource, a DataId and a RecomWay code with a list of patient ids in a serializable
 * bean. The three codes are ints whose values this bean does not define; PatientIdList holds boxed
 * Integers, so a null element can be stored and would throw on unboxing to int.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class SendGoodEntity implements Serializable {

    private int DataSource;
    private int DataId;
    private int RecomWay;
    private List<Integer> PatientIdList;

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

    public int getRecomWay() {
        return RecomWay;
    }

    public void setRecomWay(int RecomWay) {
        this.RecomWay = RecomWay;
    }

    public List<Integer> getPatientIdList() {
        return PatientIdList;
    }

    public void setPatientIdList(List<Integer> PatientIdList) {
        this.PatientIdList = PatientIdList;
    }
}
