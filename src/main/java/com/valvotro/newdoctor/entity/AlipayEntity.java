/*
 * Holds two strings, a code URL and a Base64 QR-code text, and implements Serializable so an
 * instance can go through Java serialization.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class AlipayEntity implements Serializable {

    private String CodeUrl;
    private String QRCodeBase64String;

    public String getCodeUrl() {
        return CodeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        CodeUrl = codeUrl;
    }

    public String getQRCodeBase64String() {
        return QRCodeBase64String;
    }

    /**
     * The parameter shares the field's name, so this is needed; without it the assignment would
     * set the parameter to itself.
     */
    public void setQRCodeBase64String(String QRCodeBase64String) {
        this.QRCodeBase64String = QRCodeBase64String;
    }
}
