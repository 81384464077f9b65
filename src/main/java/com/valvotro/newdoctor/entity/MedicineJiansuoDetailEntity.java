/*
 * Holds a total count and a list of entries, each only a name and a function text, with plain
 * accessors and no logic.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class MedicineJiansuoDetailEntity {

    /**
     * Total is stored as given and not derived from ReturnData, so after setTotal(50) with a
     * ten-entry list, getTotal still returns 50.
     */
    private int Total;
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean {

        private String Function;
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getFunction() {
            return Function;
        }

        public void setFunction(String function) {
            Function = function;
        }
    }
}
