/*
 * Plain data holder: a Data object carrying a share title, share text and share link, each with a
 * getter and a setter. It is Serializable so it can travel in an Intent or Bundle.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class AdBannerInfo implements Serializable {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Must also be Serializable, because serializing the outer object writes this one too.
     */
    public static class DataBean implements Serializable {

        private String ShareTitle;
        private String ShareCotent;
        private String ShareLink;

        public String getShareTitle() {
            return ShareTitle;
        }

        public void setShareTitle(String ShareTitle) {
            this.ShareTitle = ShareTitle;
        }

        public String getShareCotent() {
            return ShareCotent;
        }

        public void setShareCotent(String ShareCotent) {
            this.ShareCotent = ShareCotent;
        }

        public String getShareLink() {
            return ShareLink;
        }

        public void setShareLink(String ShareLink) {
            this.ShareLink = ShareLink;
        }
    }
}
