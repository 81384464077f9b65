/*
 * Same shape as GetDoctorQrcodeEneity but a separate type, so the service method's declared type
 * decides which one Gson fills.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class GetOrgQrcodeEneity implements Serializable {
    private String QRCodePath;

    public String getQRCodePath() {
        return QRCodePath;
    }

    public void setQRCodePath(String QRCodePath) {
        this.QRCodePath = QRCodePath;
    }
}
