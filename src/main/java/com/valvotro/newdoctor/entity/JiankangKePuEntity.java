/*
 * Models a coded response that wraps a list of article entries: the outer object holds an int Code
 * and a DataBean, whose ReturnData list holds one ReturnDataBean per article. Reaching an article
 * takes getData().getReturnData().get(i), and each step is null if it was never set, so callers
 * must check Data and ReturnData before indexing. All three levels implement Serializable, because
 * Java serialization of the outer object fails on the first non-serializable field value it
 * reaches.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class JiankangKePuEntity implements Serializable {

    private int Code;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be created without an enclosing JiankangKePuEntity instance.
     */
    public static class DataBean implements Serializable {

        private List<ReturnDataBean> ReturnData;

        public List<ReturnDataBean> getReturnData() {
            return ReturnData;
        }

        public void setReturnData(List<ReturnDataBean> ReturnData) {
            this.ReturnData = ReturnData;
        }

        /**
         * One article's fields; the three count fields are ints that read 0 when never set.
         */
        public static class ReturnDataBean implements Serializable {

            private int ArticleId;
            private String ArticleTitle;
            private String ImagePathFull;
            private int ViewCounts;
            /**
             * VisitBasic is kept apart from ViewCounts; this bean never adds them, so any
             * displayed total must be summed by the reader.
             */
            private int VisitBasic;
            private int RelayCounts;
            /**
             * CreateTime is kept as text; no date parsing or format check happens in this bean.
             */
            private String CreateTime;

            public int getArticleId() {
                return ArticleId;
            }

            public void setArticleId(int ArticleId) {
                this.ArticleId = ArticleId;
            }

            public String getArticleTitle() {
                return ArticleTitle;
            }

            public void setArticleTitle(String ArticleTitle) {
                this.ArticleTitle = ArticleTitle;
            }

            public String getImagePathFull() {
                return ImagePathFull;
            }

            public void setImagePathFull(String ImagePathFull) {
                this.ImagePathFull = ImagePathFull;
            }

            public int getViewCounts() {
                return ViewCounts;
            }

            public void setViewCounts(int ViewCounts) {
                this.ViewCounts = ViewCounts;
            }

            public int getVisitBasic() {
                return VisitBasic;
            }

            public void setVisitBasic(int VisitBasic) {
                this.VisitBasic = VisitBasic;
            }

            public int getRelayCounts() {
                return RelayCounts;
            }

            public void setRelayCounts(int RelayCounts) {
                this.RelayCounts = RelayCounts;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
