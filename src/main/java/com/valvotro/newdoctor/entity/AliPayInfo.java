/*
 * Holds a single Body string behind a getter and setter.
 */
package com.valvotro.newdoctor.entity;

public class AliPayInfo {
    private String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
