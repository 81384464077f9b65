/*
 * Holds one poster path String; the field has package access, so code in the same package can
 * bypass the accessors.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShreActivityEntity implements Serializable {

    String PosterPath;

    public String getPosterPath() {
        return PosterPath;
    }

    public void setPosterPath(String PosterPath) {
        this.PosterPath = PosterPath;
    }
}
