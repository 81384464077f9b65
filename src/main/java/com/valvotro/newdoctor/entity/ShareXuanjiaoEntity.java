/*
 * Holds five strings, title, content, image, link and a Data payload, in a serializable bean.
 * Every field starts null; Data carries any extra payload only as text, so structured content must
 * be encoded before setData and decoded by whoever reads it.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShareXuanjiaoEntity implements Serializable {

    private String Title;
    private String Content;
    private String Image;
    private String Link;
    private String Data;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
