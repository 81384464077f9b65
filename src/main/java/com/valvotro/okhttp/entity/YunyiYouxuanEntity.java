/*
 * Groups one channel's id and name with a list of goods summaries. The nested summary type is
 * itself Serializable, so the whole object graph can go through Java serialization as long as the
 * list implementation supports it. Every field is a plain value behind a pass-through getter and
 * setter, and unset references stay null.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class YunyiYouxuanEntity implements Serializable {

    private int ChannelId;
    private String ChannelName;
    /**
     * Null until set. The getter hands out the stored list itself, not a copy, so edits through it
     * change this entity.
     */
    private List<GoodsListBean> GoodsList;

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int ChannelId) {
        this.ChannelId = ChannelId;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public List<GoodsListBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<GoodsListBean> GoodsList) {
        this.GoodsList = GoodsList;
    }

    public static class GoodsListBean implements Serializable {

        private int GoodsId;
        /**
         * Held as one String and not split or parsed here.
         */
        private String MainUrls;
        private String GoodsName;
        /**
         * VipPrice and ServiceFee are text, so any sum or comparison needs them parsed first, and
         * a null value stays null until a setter is called.
         */
        private String VipPrice;
        private String ServiceFee;
        private int GoodsAttribute;

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getMainUrls() {
            return MainUrls;
        }

        public void setMainUrls(String MainUrls) {
            this.MainUrls = MainUrls;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getVipPrice() {
            return VipPrice;
        }

        public void setVipPrice(String VipPrice) {
            this.VipPrice = VipPrice;
        }

        public String getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(String ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public int getGoodsAttribute() {
            return GoodsAttribute;
        }

        public void setGoodsAttribute(int GoodsAttribute) {
            this.GoodsAttribute = GoodsAttribute;
        }
    }
}
