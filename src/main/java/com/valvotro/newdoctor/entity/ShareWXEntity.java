/*
 * Holds a Type code, an ArticleId and title, description, image and link strings in a serializable
 * bean. Type and ArticleId are ints that read 0 until set, so a reader cannot tell an unset
 * article id from a real id of 0; Img and Link are kept as plain text and are not fetched or
 * checked here.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShareWXEntity implements Serializable {

    private int Type;
    private int ArticleId;
    private String Title;
    private String Des;
    private String Img;
    private String Link;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getArticleId() {
        return ArticleId;
    }

    public void setArticleId(int ArticleId) {
        this.ArticleId = ArticleId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String Des) {
        this.Des = Des;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }
}
