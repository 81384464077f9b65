/*
 * Gson model of a message list answer: ReturnData holds one ReturnDataBean per message, with its
 * RelationId, title, content, time string, link and IsRead flag. Field names match the JSON keys
 * exactly, so a renamed field silently stays at its default.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class ActivityListEntity implements Serializable {

    /**
     * Null when the answer has no ReturnData key; Gson does not substitute an empty list.
     */
    private List<ReturnDataBean> ReturnData;

    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    public void setReturnData(List<ReturnDataBean> ReturnData) {
        this.ReturnData = ReturnData;
    }

    public static class ReturnDataBean implements Serializable {

        private int RelationId;
        private String MessageTitle;
        private String MessageContent;
        /**
         * Kept as the raw string the server sends; no date parsing happens here.
         */
        private String MessageTime;
        private String LinkUrl;
        /**
         * An int, not a boolean, and a missing key reads as 0, the same as an explicit 0.
         */
        private int IsRead;

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int RelationId) {
            this.RelationId = RelationId;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public void setMessageTitle(String MessageTitle) {
            this.MessageTitle = MessageTitle;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public void setMessageContent(String MessageContent) {
            this.MessageContent = MessageContent;
        }

        public String getMessageTime() {
            return MessageTime;
        }

        public void setMessageTime(String MessageTime) {
            this.MessageTime = MessageTime;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
