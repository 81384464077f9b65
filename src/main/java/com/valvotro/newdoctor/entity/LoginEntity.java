/*
 * Bundles a numeric Code and a Message with a Login payload in one serializable object, which
 * PrescriptionMessageEntity embeds as its Doctor.
 */
package com.valvotro.newdoctor.entity;

import com.valvotro.okhttp.entity.Login;

import java.io.Serializable;

/**
 * The login response ({Code, Message, Data}) as handed to the web pages.
 */
public class LoginEntity implements Serializable {

    private int Code;
    private String Message;
    /**
     * Serializing this bean also serializes Data, so Login must itself be Serializable for Java
     * serialization to succeed.
     */
    private Login Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Login getData() {
        return Data;
    }

    public void setData(Login Data) {
        this.Data = Data;
    }
}
