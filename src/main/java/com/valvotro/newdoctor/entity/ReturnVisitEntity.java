/*
 * Holds eight fields as a Serializable bean: the visit way, template type and id, and result are
 * int codes, while the behaviour id, message, feedback and time are Strings. Accessors only copy
 * values in and out, so nothing here checks that MessageTemplateId fits MessageTemplateType or
 * that ReturnVisitTime is a valid time.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ReturnVisitEntity implements Serializable {

    private String PatBehaviorId;
    private int ReturnVisitWay;
    private int MessageTemplateType;
    private int MessageTemplateId;
    private String MessageContent;
    private String ReturnVisitFeedback;
    /**
     * The int codes here read as 0 when unset, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int ReturnVisitResult;
    private String ReturnVisitTime;

    public String getPatBehaviorId() {
        return PatBehaviorId;
    }

    public void setPatBehaviorId(String patBehaviorId) {
        PatBehaviorId = patBehaviorId;
    }

    public int getReturnVisitWay() {
        return ReturnVisitWay;
    }

    public void setReturnVisitWay(int returnVisitWay) {
        ReturnVisitWay = returnVisitWay;
    }

    public int getMessageTemplateType() {
        return MessageTemplateType;
    }

    public void setMessageTemplateType(int messageTemplateType) {
        MessageTemplateType = messageTemplateType;
    }

    public int getMessageTemplateId() {
        return MessageTemplateId;
    }

    public void setMessageTemplateId(int messageTemplateId) {
        MessageTemplateId = messageTemplateId;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public String getReturnVisitFeedback() {
        return ReturnVisitFeedback;
    }

    public void setReturnVisitFeedback(String returnVisitFeedback) {
        ReturnVisitFeedback = returnVisitFeedback;
    }

    public int getReturnVisitResult() {
        return ReturnVisitResult;
    }

    public void setReturnVisitResult(int returnVisitResult) {
        ReturnVisitResult = returnVisitResult;
    }

    public String getReturnVisitTime() {
        return ReturnVisitTime;
    }

    public void setReturnVisitTime(String returnVisitTime) {
        ReturnVisitTime = returnVisitTime;
    }
}
