/*
 * Models a list of order entries, each pairing one order summary with the medication lines in it.
 * The outer bean holds only the Data list; each DataBean joins an ActivityOrderInfoBean with a
 * list of MedicationInfosBean lines. Every level is a static nested Serializable class, because
 * Java serialization of the outer list fails on the first non-serializable object it reaches. Any
 * level is null if never set, so a path such as
 * getData().get(i).getActivityOrderInfo().getPicturePath().getShowUrl() needs a null check at each
 * step.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class MyAdviceGoodEntity implements Serializable {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        private ActivityOrderInfoBean ActivityOrderInfo;
        /**
         * Returned by reference, so a caller adding to the list changes this entry.
         */
        private List<MedicationInfosBean> MedicationInfos;

        public ActivityOrderInfoBean getActivityOrderInfo() {
            return ActivityOrderInfo;
        }

        public void setActivityOrderInfo(ActivityOrderInfoBean ActivityOrderInfo) {
            this.ActivityOrderInfo = ActivityOrderInfo;
        }

        public List<MedicationInfosBean> getMedicationInfos() {
            return MedicationInfos;
        }

        public void setMedicationInfos(List<MedicationInfosBean> MedicationInfos) {
            this.MedicationInfos = MedicationInfos;
        }

        /**
         * The commission is a double and Status an int whose meanings this bean does not define.
         */
        public static class ActivityOrderInfoBean implements Serializable {

            private int Status;
            private double PromoterCommission;
            private PicturePathBean PicturePath;

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public double getPromoterCommission() {
                return PromoterCommission;
            }

            public void setPromoterCommission(double PromoterCommission) {
                this.PromoterCommission = PromoterCommission;
            }

            public PicturePathBean getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(PicturePathBean PicturePath) {
                this.PicturePath = PicturePath;
            }

            /**
             * Wraps a single URL string in its own object, so an image reference is null-checked
             * at two levels: PicturePath, then ShowUrl.
             */
            public static class PicturePathBean implements Serializable {

                private String ShowUrl;

                public String getShowUrl() {
                    return ShowUrl;
                }

                public void setShowUrl(String ShowUrl) {
                    this.ShowUrl = ShowUrl;
                }
            }
        }

        public static class MedicationInfosBean implements Serializable {

            private String Name;
            private String Specification;
            private double TotalPrice;
            /**
             * SettlementType and SettlementValue are stored as given; this bean works out no
             * settlement amount from them or from TotalPrice.
             */
            private int SettlementType;
            private double SettlementValue;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String Specification) {
                this.Specification = Specification;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public int getSettlementType() {
                return SettlementType;
            }

            public void setSettlementType(int SettlementType) {
                this.SettlementType = SettlementType;
            }

            public double getSettlementValue() {
                return SettlementValue;
            }

            public void setSettlementValue(double SettlementValue) {
                this.SettlementValue = SettlementValue;
            }
        }
    }
}
