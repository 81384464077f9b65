/*
 * Gson model of one article list item: an int ArticleId and an ArticleTitle string, left at 0 and
 * null when their keys are absent.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class ArticalListEntity implements Serializable {

    private int ArticleId;
    private String ArticleTitle;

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
}
