/*
 * Holds a count plus a two-level list: each DataBean groups records under a UsedDate with a
 * UsedCount, and each group holds OrgCouponUsedRecordsBean entries with a time, id, name, DrName
 * and UsedAmount. All three classes are plain holders, so TotalCount, each UsedCount and the list
 * sizes are set independently and can disagree; for example, TotalCount 10 with a Data list of 2
 * groups is stored unchanged. The nested classes are static, so groups and records can be created
 * without a parent instance. Lists stay null until set, so walking the tree needs a null check at
 * each level.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class HexiaoYouhuiquanEntity {

    /**
     * TotalCount : 0
     * Data : [{"UsedDate":"string","UsedCount":0,"OrgCouponUsedRecords":[{"UsedTime":"string","OrgCouponUsedRecordId":0,"OrgCouponName":"string","DrName":"string","UsedAmount":0}]}]
     */

    private int TotalCount;
    /**
     * Returned and stored by reference with no copy, so edits through getData change this object.
     */
    private List<DataBean> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * UsedDate is plain text, so nothing here sorts groups by date or merges two groups with the
     * same date.
     */
    public static class DataBean {
        /**
         * UsedDate : string
         * UsedCount : 0
         * OrgCouponUsedRecords : [{"UsedTime":"string","OrgCouponUsedRecordId":0,"OrgCouponName":"string","DrName":"string","UsedAmount":0}]
         */

        private String UsedDate;
        /**
         * UsedCount is not computed from OrgCouponUsedRecords.size(); a group can report 5 while
         * holding 3 records.
         */
        private int UsedCount;
        private List<OrgCouponUsedRecordsBean> OrgCouponUsedRecords;

        public String getUsedDate() {
            return UsedDate;
        }

        public void setUsedDate(String usedDate) {
            UsedDate = usedDate;
        }

        public int getUsedCount() {
            return UsedCount;
        }

        public void setUsedCount(int usedCount) {
            UsedCount = usedCount;
        }

        public List<OrgCouponUsedRecordsBean> getOrgCouponUsedRecords() {
            return OrgCouponUsedRecords;
        }

        public void setOrgCouponUsedRecords(List<OrgCouponUsedRecordsBean> orgCouponUsedRecords) {
            OrgCouponUsedRecords = orgCouponUsedRecords;
        }

        /**
         * One record inside a group; its fields are independent of the enclosing group's UsedDate
         * and UsedCount.
         */
        public static class OrgCouponUsedRecordsBean {
            /**
             * UsedTime : string
             * OrgCouponUsedRecordId : 0
             * OrgCouponName : string
             * DrName : string
             * UsedAmount : 0
             */

            private String UsedTime;
            private int OrgCouponUsedRecordId;
            private String OrgCouponName;
            private String DrName;
            /**
             * A double although the sample shows the integer 0; a whole-number value such as 0 is
             * simply held as 0.0, and decimal amounts are subject to binary rounding.
             */
            private double UsedAmount;

            public String getUsedTime() {
                return UsedTime;
            }

            public void setUsedTime(String usedTime) {
                UsedTime = usedTime;
            }

            public int getOrgCouponUsedRecordId() {
                return OrgCouponUsedRecordId;
            }

            public void setOrgCouponUsedRecordId(int orgCouponUsedRecordId) {
                OrgCouponUsedRecordId = orgCouponUsedRecordId;
            }

            public String getOrgCouponName() {
                return OrgCouponName;
            }

            public void setOrgCouponName(String orgCouponName) {
                OrgCouponName = orgCouponName;
            }

            public String getDrName() {
                return DrName;
            }

            public void setDrName(String drName) {
                DrName = drName;
            }

            public double getUsedAmount() {
                return UsedAmount;
            }

            public void setUsedAmount(double usedAmount) {
                UsedAmount = usedAmount;
            }
        }
    }
}
