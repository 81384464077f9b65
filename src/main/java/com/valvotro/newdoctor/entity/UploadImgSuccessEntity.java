/*
 * Carries the reply to an image upload: a numeric Code, a Message and a nested DataBean with the
 * stored path. Both classes are Serializable, so the whole reply, nested bean included, can be
 * passed through Java serialization.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class UploadImgSuccessEntity implements Serializable {

    /**
     * Code : 0
     * Message :
     * Data : {"SavePath":"20200409\\202004091541134135.png"}
     */

    private int Code;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Field names keep the capitalised keys of the sample above. DisplayPath is not in the sample,
     * so it stays null unless set. SavePath in the sample is a relative path with a backslash
     * separator, escaped as a double backslash in the JSON.
     */
    public static class DataBean implements Serializable {
        /**
         * SavePath : 20200409\202004091541134135.png
         */

        private String SavePath;
        private String DisplayPath;

        public String getSavePath() {
            return SavePath;
        }

        public void setSavePath(String SavePath) {
            this.SavePath = SavePath;
        }

        public String getDisplayPath() {
            return DisplayPath;
        }

        public void setDisplayPath(String DisplayPath) {
            this.DisplayPath = DisplayPath;
        }
    }
}
