/*
 * Holds one article column with its metadata and a list of ArticlesBean entries, and each entry is
 * a flat set of article fields. Both classes are plain mutable holders: setters store the argument
 * and getters return it, with no checks or derived values. Unset ints read as 0, and unset
 * strings, the VideoUrl object and the Articles list read as null.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class FindArticleEntity {

    /**
     * The column id here and the ArticleColumnId in each article are separate values, and nothing
     * keeps them equal.
     */
    private int ArticleColumnId;
    private String ArticleColumnName;
    private String ImagePath;
    /**
     * An int, not a boolean, so any value set is kept and nothing here limits it to 0 or 1.
     */
    private int IsBottom;
    /**
     * Stored and returned by reference, so changes to the list are shared with whoever set or read
     * it.
     */
    private List<ArticlesBean> Articles;

    public int getArticleColumnId() {
        return ArticleColumnId;
    }

    /**
     * The setter parameters share the field names, so the this. prefix is what assigns the field.
     * Without it the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setArticleColumnId(int ArticleColumnId) {
        this.ArticleColumnId = ArticleColumnId;
    }

    public String getArticleColumnName() {
        return ArticleColumnName;
    }

    public void setArticleColumnName(String ArticleColumnName) {
        this.ArticleColumnName = ArticleColumnName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public int getIsBottom() {
        return IsBottom;
    }

    public void setIsBottom(int IsBottom) {
        this.IsBottom = IsBottom;
    }

    public List<ArticlesBean> getArticles() {
        return Articles;
    }

    public void setArticles(List<ArticlesBean> Articles) {
        this.Articles = Articles;
    }

    /**
     * Static nested class, so its instances carry no reference to a column. The same fields appear
     * in FindImageBannerEntity and FixFindArticleEntity.ArticlesBean.
     */
    public static class ArticlesBean {

        private int ArticleId;
        private String ArticleTitle;
        private int ArticleColumnId;
        private String ArticleColumnName;
        private String Author;
        private String Summary;
        private int ContentType;
        /**
         * Typed as Object, so any value is accepted and callers must check its type before
         * treating it as text.
         */
        private Object VideoUrl;
        private String ImagePath;
        private int CanShare;
        /**
         * Kept as a raw string, and no date parsing happens here.
         */
        private String PublishTime;
        /**
         * ViewCounts and VisitBasic are independent ints, and nothing here adds or compares them.
         */
        private int ViewCounts;
        private int VisitBasic;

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

        public int getArticleColumnId() {
            return ArticleColumnId;
        }

        public void setArticleColumnId(int ArticleColumnId) {
            this.ArticleColumnId = ArticleColumnId;
        }

        public String getArticleColumnName() {
            return ArticleColumnName;
        }

        public void setArticleColumnName(String ArticleColumnName) {
            this.ArticleColumnName = ArticleColumnName;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public int getContentType() {
            return ContentType;
        }

        public void setContentType(int ContentType) {
            this.ContentType = ContentType;
        }

        public Object getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(Object VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }

        public int getCanShare() {
            return CanShare;
        }

        public void setCanShare(int CanShare) {
            this.CanShare = CanShare;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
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
    }
}
