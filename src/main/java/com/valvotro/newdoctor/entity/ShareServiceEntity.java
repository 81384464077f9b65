/*
 * Holds one int id and five Strings behind plain getters and setters, with no validation or
 * derived values.
 */
package com.valvotro.newdoctor.entity;

public class ShareServiceEntity {

    /**
     * Stripping "get" from getMasterPicture leaves MasterPicture, and the JavaBeans rule
     * lower-cases a leading capital followed by a lowercase letter. Tools therefore see the
     * property as masterPicture while the field keeps its capital M; totalPrice and codeImg match
     * their fields exactly.
     */
    private String MasterPicture;
    private int ServicePackId;
    private String ServiceName;
    private String OrgName;
    private String totalPrice;
    private String codeImg;

    public String getMasterPicture() {
        return MasterPicture;
    }

    public void setMasterPicture(String MasterPicture) {
        this.MasterPicture = MasterPicture;
    }

    public int getServicePackId() {
        return ServicePackId;
    }

    public void setServicePackId(int ServicePackId) {
        this.ServicePackId = ServicePackId;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCodeImg() {
        return codeImg;
    }

    public void setCodeImg(String codeImg) {
        this.codeImg = codeImg;
    }
}
