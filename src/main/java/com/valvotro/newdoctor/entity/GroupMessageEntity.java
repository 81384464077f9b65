/*
 * Bundles a query type and text, DrId and DrName, message content, template and group ids, and a
 * list of image paths into one Serializable object with no behaviour; every getter returns what
 * its setter stored, and unset fields stay null or 0. Because no serialVersionUID is declared,
 * Java computes one from the class structure, so adding or renaming a field makes earlier
 * serialized copies unreadable.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the referenced list, so serializing an instance throws
 * NotSerializableException if ImagePaths holds a list or elements that are not Serializable.
 */
public class GroupMessageEntity implements Serializable {

    /**
     * QueryTypeId : 0
     * QueryText : string
     * DrId : 0
     * DrName : string
     * Content : string
     * MessageTempletId : 0
     * GroupTypeId : 0
     * MessageTempletType : 0
     * ImagePaths : []
     */

    private int QueryTypeId;
    private String QueryText;
    private int DrId;
    private String DrName;
    private String Content;
    /**
     * MessageTempletId, GroupTypeId and MessageTempletType are independent ints; nothing here
     * checks that they fit together.
     */
    private int MessageTempletId;
    private int GroupTypeId;
    private int MessageTempletType;
    /**
     * The wildcard type leaves the element type open, so readers must cast each element, and
     * nothing except null can be added through the returned reference.
     */
    private List<?> ImagePaths;

    public int getQueryTypeId() {
        return QueryTypeId;
    }

    public void setQueryTypeId(int queryTypeId) {
        QueryTypeId = queryTypeId;
    }

    public String getQueryText() {
        return QueryText;
    }

    public void setQueryText(String queryText) {
        QueryText = queryText;
    }

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int drId) {
        DrId = drId;
    }

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String drName) {
        DrName = drName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getMessageTempletId() {
        return MessageTempletId;
    }

    public void setMessageTempletId(int messageTempletId) {
        MessageTempletId = messageTempletId;
    }

    public int getGroupTypeId() {
        return GroupTypeId;
    }

    public void setGroupTypeId(int groupTypeId) {
        GroupTypeId = groupTypeId;
    }

    public int getMessageTempletType() {
        return MessageTempletType;
    }

    public void setMessageTempletType(int messageTempletType) {
        MessageTempletType = messageTempletType;
    }

    public List<?> getImagePaths() {
        return ImagePaths;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up through
     * getImagePaths.
     */
    public void setImagePaths(List<?> imagePaths) {
        ImagePaths = imagePaths;
    }
}
