/*
 * Gson model of the advertising answer: a list of banner ads plus one floating ad and one popup
 * ad. The three nested types carry the same three fields (an int ADId and the MasterMap and
 * LinkUrl strings) but are separate classes, so code written for one kind cannot take another
 * without copying. Fields are named exactly as the JSON keys because Gson matches by field name;
 * renaming one leaves it unfilled.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class ADentity implements Serializable {

    /**
     * Null rather than empty when the answer has no BannerADs key, since Gson leaves absent fields
     * at their default.
     */
    private List<BannerADsBean> BannerADs;
    /**
     * Null when the answer carries no floating ad, so check before reading its fields.
     */
    private FloatADBean FloatAD;
    /**
     * Null when the answer carries no popup ad, as with FloatAD.
     */
    private PopupADBean PopupAD;

    public List<BannerADsBean> getBannerADs() {
        return BannerADs;
    }

    public void setBannerADs(List<BannerADsBean> BannerADs) {
        this.BannerADs = BannerADs;
    }

    public FloatADBean getFloatAD() {
        return FloatAD;
    }

    public void setFloatAD(FloatADBean FloatAD) {
        this.FloatAD = FloatAD;
    }

    public PopupADBean getPopupAD() {
        return PopupAD;
    }

    public void setPopupAD(PopupADBean PopupAD) {
        this.PopupAD = PopupAD;
    }

    public static class BannerADsBean implements Serializable {

        /**
         * Reads 0 when the key is absent, so 0 cannot be told apart from a missing id.
         */
        private int ADId;
        private String MasterMap;
        private String LinkUrl;

        public int getADId() {
            return ADId;
        }

        public void setADId(int ADId) {
            this.ADId = ADId;
        }

        public String getMasterMap() {
            return MasterMap;
        }

        public void setMasterMap(String MasterMap) {
            this.MasterMap = MasterMap;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }

    public static class FloatADBean implements Serializable {

        private int ADId;
        private String MasterMap;
        private String LinkUrl;

        public int getADId() {
            return ADId;
        }

        public void setADId(int ADId) {
            this.ADId = ADId;
        }

        public String getMasterMap() {
            return MasterMap;
        }

        public void setMasterMap(String MasterMap) {
            this.MasterMap = MasterMap;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }

    public static class PopupADBean implements Serializable {

        private int ADId;
        private String MasterMap;
        private String LinkUrl;

        public int getADId() {
            return ADId;
        }

        public void setADId(int ADId) {
            this.ADId = ADId;
        }

        public String getMasterMap() {
            return MasterMap;
        }

        public void setMasterMap(String MasterMap) {
            this.MasterMap = MasterMap;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
