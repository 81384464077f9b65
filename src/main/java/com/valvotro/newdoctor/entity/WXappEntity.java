/*
 * Serializable holder of three strings: a title, a path and a thumbnail. Each one is stored
 * exactly as it is set and read back through its getter. Nothing here checks or fills in a default
 * for any of them.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class WXappEntity implements Serializable {

    private String Title;
    private String Path;
    private String Thumbnail;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }
}
