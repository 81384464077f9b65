/*
 * Gson model of an organisation list answer: ReturnData holds one ReturnDataBean per organisation,
 * each with OrgId, OrgName, OrdAddress, Mobiles and PicturePath, a DoctorNum count and two nested
 * lists. OrgCardInfos holds cards that each carry a RelationType and RelationId along with
 * RelationName, DiseaseName, MerchantName, Price and RecomIncome; OrgDisplayDoctors holds only
 * picture paths. Every field is named after its JSON key, so spellings such as OrdAddress and the
 * plural Mobiles must stay as they are, or Gson will leave those fields null.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class CheckHealEntity implements Serializable {

    /**
     * Null, not empty, when the key is missing, so iterate only after a null check.
     */
    private List<ReturnDataBean> ReturnData;

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean implements Serializable {

        private int OrgId;
        private String OrgName;
        private String OrdAddress;
        /**
         * A single string; however many numbers it holds, any splitting is left to the code that
         * reads it.
         */
        private String Mobiles;
        private String PicturePath;
        /**
         * Sent separately from OrgDisplayDoctors, so nothing here keeps it equal to that list's
         * size.
         */
        private int DoctorNum;
        /**
         * Either nested list may be null when its key is missing, because Gson does not replace
         * null with an empty list.
         */
        private List<OrgCardInfosBean> OrgCardInfos;
        private List<OrgDisplayDoctorsBean> OrgDisplayDoctors;

        public int getOrgId() {
            return OrgId;
        }

        public void setOrgId(int OrgId) {
            this.OrgId = OrgId;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getOrdAddress() {
            return OrdAddress;
        }

        public void setOrdAddress(String OrdAddress) {
            this.OrdAddress = OrdAddress;
        }

        public String getMobiles() {
            return Mobiles;
        }

        public void setMobiles(String Mobiles) {
            this.Mobiles = Mobiles;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public int getDoctorNum() {
            return DoctorNum;
        }

        public void setDoctorNum(int DoctorNum) {
            this.DoctorNum = DoctorNum;
        }

        public List<OrgCardInfosBean> getOrgCardInfos() {
            return OrgCardInfos;
        }

        public void setOrgCardInfos(List<OrgCardInfosBean> OrgCardInfos) {
            this.OrgCardInfos = OrgCardInfos;
        }

        public List<OrgDisplayDoctorsBean> getOrgDisplayDoctors() {
            return OrgDisplayDoctors;
        }

        public void setOrgDisplayDoctors(List<OrgDisplayDoctorsBean> OrgDisplayDoctors) {
            this.OrgDisplayDoctors = OrgDisplayDoctors;
        }

        public static class OrgCardInfosBean implements Serializable {

            /**
             * Both int fields read 0 when their keys are absent, so a card with no relation data
             * looks like one whose type and id are 0.
             */
            private int RelationType;
            private int RelationId;
            private String RelationName;
            private String DiseaseName;
            private String MerchantName;
            /**
             * Price and RecomIncome are strings, so no number parsing or rounding happens here;
             * whatever format the server sent is kept as is.
             */
            private String Price;
            private String RecomIncome;

            public int getRelationType() {
                return RelationType;
            }

            public void setRelationType(int RelationType) {
                this.RelationType = RelationType;
            }

            public int getRelationId() {
                return RelationId;
            }

            public void setRelationId(int RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationName() {
                return RelationName;
            }

            public void setRelationName(String RelationName) {
                this.RelationName = RelationName;
            }

            public String getDiseaseName() {
                return DiseaseName;
            }

            public void setDiseaseName(String DiseaseName) {
                this.DiseaseName = DiseaseName;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getRecomIncome() {
                return RecomIncome;
            }

            public void setRecomIncome(String RecomIncome) {
                this.RecomIncome = RecomIncome;
            }
        }

        /**
         * A display doctor carries nothing but its PicturePath string, which is null when the key
         * is absent.
         */
        public static class OrgDisplayDoctorsBean implements Serializable {

            private String PicturePath;

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String PicturePath) {
                this.PicturePath = PicturePath;
            }
        }
    }
}
