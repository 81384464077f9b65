/*
 * Holds an article column and its list of ArticlesBean entries. It mirrors FindArticleEntity field
 * for field, except that each article's VideoUrl is a String rather than an Object. The two sets
 * of classes are unrelated types, so an instance of one cannot be passed where the other is
 * expected without copying the fields across. All members are plain accessors that store and
 * return values as given, with Java defaults until set.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class FixFindArticleEntity {

    /**
     * Not tied to the ArticleColumnId inside each article, because both are set independently.
     */
    private int ArticleColumnId;
    private String ArticleColumnName;
    private String ImagePath;
    /**
     * Kept as an int, so any value is stored, not only 0 or 1.
     */
    private int IsBottom;
    /**
     * Null until set. setArticles keeps the caller's list reference rather than a copy.
     */
    private List<ArticlesBean> Articles;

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

    /**
     * Returns the same list instance this object holds, so edits made through it are visible here.
     */
    public List<ArticlesBean> getArticles() {
        return Articles;
    }

    public void setArticles(List<ArticlesBean> Articles) {
        this.Articles = Articles;
    }

    /**
     * Static nested class with the same field names as FindArticleEntity.ArticlesBean. Only
     * VideoUrl differs in type.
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
         * Typed as String, so its getter returns text directly with no cast, unlike the
         * Object-typed field in FindArticleEntity.
         */
        private String VideoUrl;
        private String ImagePath;
        private int CanShare;
        /**
         * Raw text, and nothing here parses it.
         */
        private String PublishTime;
        private int ViewCounts;
        private int VisitBasic;

        public int getArticleId() {
            return ArticleId;
        }

        /**
         * The parameter names shadow the fields, which is why each assignment goes through this.
         */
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

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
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
