/*
 * Gson model of a task summary: an overall TotalCount plus one ChronicTaskTypeSumBean per task
 * type, holding its code, name and its own TotalCount.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class DailyTaskEntity implements Serializable {

    /**
     * Read as sent; nothing here checks that it equals the sum of the per-type counts.
     */
    private int TotalCount;
    private List<ChronicTaskTypeSumBean> ChronicTaskTypeSum;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<ChronicTaskTypeSumBean> getChronicTaskTypeSum() {
        return ChronicTaskTypeSum;
    }

    public void setChronicTaskTypeSum(List<ChronicTaskTypeSumBean> ChronicTaskTypeSum) {
        this.ChronicTaskTypeSum = ChronicTaskTypeSum;
    }

    public static class ChronicTaskTypeSumBean implements Serializable {

        private String TaskTypeCode;
        private String TaskTypeName;
        private int TotalCount;
        /**
         * Gson sets it only when the JSON has an Isselect key, otherwise it stays false;
         * setIsselect changes it in place on the shared bean.
         */
        private boolean Isselect;

        public String getTaskTypeCode() {
            return TaskTypeCode;
        }

        public void setTaskTypeCode(String TaskTypeCode) {
            this.TaskTypeCode = TaskTypeCode;
        }

        public String getTaskTypeName() {
            return TaskTypeName;
        }

        public void setTaskTypeName(String TaskTypeName) {
            this.TaskTypeName = TaskTypeName;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Named isIsselect because the field is Isselect and boolean getters take the "is" prefix.
         */
        public boolean isIsselect() {
            return Isselect;
        }

        public void setIsselect(boolean Isselect) {
            this.Isselect = Isselect;
        }
    }
}
