/*
 * Holds the fields of a single article as one flat record. It has the same field set and types as
 * FindArticleEntity.ArticlesBean but no enclosing column or list. Each setter stores its argument
 * unchanged and each getter returns the stored value, so nothing is validated or computed.
 */
package com.valvotro.newdoctor.entity;

public class FindImageBannerEntity {

    /**
     * Ints default to 0 and reference fields to null until their setters run.
     */
    private int ArticleId;
    private String ArticleTitle;
    private int ArticleColumnId;
    private String ArticleColumnName;
    private String Author;
    private String Summary;
    private int ContentType;
    /**
     * Typed as Object, so any value is kept as given and readers must check its type before use.
     */
    private Object VideoUrl;
    private String ImagePath;
    private int CanShare;
    /**
     * Stored as text, with no parsing or formatting applied.
     */
    private String PublishTime;
    private int ViewCounts;
    private int VisitBasic;

    public int getArticleId() {
        return ArticleId;
    }

    /**
     * The this. prefix is required because the parameter shadows the field of the same name.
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
