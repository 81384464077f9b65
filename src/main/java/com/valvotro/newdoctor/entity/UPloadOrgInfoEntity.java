/*
 * Holds an int id, several text values and a list of image path holders, all set and read through
 * plain accessors; both classes implement Serializable so a whole instance can be written with
 * Java object serialization.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes it and older serialized copies will no longer read back.
 */
public class UPloadOrgInfoEntity implements Serializable {

    private int OrgId;
    private String PicturePath;
    private String OrgDes;
    private String ServiceTime;
    private String Contact;
    private String OrgDesImg;
    private String OrgName;
    private String OrdAddress;
    /**
     * Serialization succeeds only if the list's runtime class is serializable too, as ArrayList
     * is; a list type that is not causes NotSerializableException.
     */
    private List<OrgImgsBean> OrgImgs;

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int OrgId) {
        this.OrgId = OrgId;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String PicturePath) {
        this.PicturePath = PicturePath;
    }

    public String getOrgDes() {
        return OrgDes;
    }

    public void setOrgDes(String OrgDes) {
        this.OrgDes = OrgDes;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String ServiceTime) {
        this.ServiceTime = ServiceTime;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getOrgDesImg() {
        return OrgDesImg;
    }

    public void setOrgDesImg(String OrgDesImg) {
        this.OrgDesImg = OrgDesImg;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getOrdAddress() {
        return OrdAddress;
    }

    public void setOrdAddress(String OrdAddress) {
        this.OrdAddress = OrdAddress;
    }

    public List<OrgImgsBean> getOrgImgs() {
        return OrgImgs;
    }

    public void setOrgImgs(List<OrgImgsBean> OrgImgs) {
        this.OrgImgs = OrgImgs;
    }

    /**
     * Must stay Serializable because its instances travel inside OrgImgs.
     */
    public static class OrgImgsBean implements Serializable {

        private String ImgPath;

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }
    }
}
