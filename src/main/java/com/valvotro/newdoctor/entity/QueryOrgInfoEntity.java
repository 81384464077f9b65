/*
 * Describes an organisation as a Serializable bean with plain accessors, plus a list of image
 * beans. The nested OrgImgsBean also implements Serializable, so a QueryOrgInfoEntity whose
 * OrgImgs list holds images can be written by Java serialization along with the outer object.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class QueryOrgInfoEntity implements Serializable {

    private int OrgId;
    private String OrgName;
    private String AreaName;
    private String OrdAddress;
    private String PicturePath;
    private String OrgDes;
    private String Abstract;
    private String ServiceTime;
    private String Contact;
    /**
     * OrgType is a primitive int, so an unset value reads as 0.
     */
    private int OrgType;
    private String OrgDesImg;
    /**
     * Null until set or parsed; each element carries one image path, and the getter hands back
     * this stored list itself.
     */
    private List<OrgImgsBean> OrgImgs;

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int OrgId) {
        this.OrgId = OrgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getOrdAddress() {
        return OrdAddress;
    }

    public void setOrdAddress(String OrdAddress) {
        this.OrdAddress = OrdAddress;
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

    public void setOrgDes(String orgDes) {
        OrgDes = orgDes;
    }

    public Object getAbstract() {
        return Abstract;
    }

    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public int getOrgType() {
        return OrgType;
    }

    public void setOrgType(int orgType) {
        OrgType = orgType;
    }

    public String getOrgDesImg() {
        return OrgDesImg;
    }

    public void setOrgDesImg(String orgDesImg) {
        OrgDesImg = orgDesImg;
    }

    public List<OrgImgsBean> getOrgImgs() {
        return OrgImgs;
    }

    public void setOrgImgs(List<OrgImgsBean> orgImgs) {
        OrgImgs = orgImgs;
    }

    /**
     * Image wrapper holding only a path string, null until set.
     */
    public static class OrgImgsBean implements Serializable {
        private String ImgPath;

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }
    }
}
