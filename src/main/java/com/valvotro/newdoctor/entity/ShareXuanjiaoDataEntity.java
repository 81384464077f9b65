/*
 * Carries five int identifiers, three Strings and a list of image paths as a Serializable value.
 * The accessors are declared in a different order from the fields, but each one simply reads or
 * writes its matching field.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the serialization id is computed from the class structure, so
 * adding, removing or changing fields breaks reading objects serialized before the change.
 */
public class ShareXuanjiaoDataEntity implements Serializable {

    private int MessageTempletId;
    private int MessageTempletType;
    private int GroupTypeId;
    private int DrId;
    private int QueryTypeId;
    private String QueryText;
    private String DrName;
    private String Content;
    /**
     * The list is kept by reference: setImagePaths and getImagePaths both hand over the same
     * object, so edits through either side are shared. It is null until set.
     */
    private List<String> ImagePaths;

    public int getQueryTypeId() {
        return QueryTypeId;
    }

    public void setQueryTypeId(int QueryTypeId) {
        this.QueryTypeId = QueryTypeId;
    }

    public String getQueryText() {
        return QueryText;
    }

    public void setQueryText(String QueryText) {
        this.QueryText = QueryText;
    }

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int DrId) {
        this.DrId = DrId;
    }

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String DrName) {
        this.DrName = DrName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getMessageTempletId() {
        return MessageTempletId;
    }

    public void setMessageTempletId(int MessageTempletId) {
        this.MessageTempletId = MessageTempletId;
    }

    public int getGroupTypeId() {
        return GroupTypeId;
    }

    public void setGroupTypeId(int GroupTypeId) {
        this.GroupTypeId = GroupTypeId;
    }

    public int getMessageTempletType() {
        return MessageTempletType;
    }

    public void setMessageTempletType(int MessageTempletType) {
        this.MessageTempletType = MessageTempletType;
    }

    public List<String> getImagePaths() {
        return ImagePaths;
    }

    public void setImagePaths(List<String> ImagePaths) {
        this.ImagePaths = ImagePaths;
    }
}
