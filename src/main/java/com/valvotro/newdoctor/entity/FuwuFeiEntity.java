/*
 * Holds a result with an int Code, a Message and a list of DataBean records, each carrying ids and
 * several income values. Both classes are mutable holders whose setters store values and whose
 * getters return them unchanged. Each class overrides toString to print all its fields. The outer
 * toString prints Data through the list's own toString, which for standard lists prints each
 * element's toString.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

public class FuwuFeiEntity {

    private int Code;
    private String Message;
    /**
     * Null until set, and stored by reference.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // String concatenation turns null into the text null, so a fresh instance prints
        // FuwuFeiEntity{Code=0, Message='null', Data=null}. The quotes around Message stay even
        // when it is null.
        return "FuwuFeiEntity{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        private int Id;
        /**
         * Typed as Object, so any value is kept. toString prints it without quotes, unlike the
         * income strings.
         */
        private Object GoodsNo;
        private int DrId;
        private int GoodsSource;
        /**
         * The income fields are strings. Nothing here parses them or checks that the parts add up
         * to Income.
         */
        private String Income;
        private String DrIncome;
        private String DrOrgOrGroupIncome;
        private String RecomIncome;
        private String RecomOrgIncome;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public Object getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(Object GoodsNo) {
            this.GoodsNo = GoodsNo;
        }

        public int getDrId() {
            return DrId;
        }

        public void setDrId(int DrId) {
            this.DrId = DrId;
        }

        public int getGoodsSource() {
            return GoodsSource;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order. A fresh DataBean shows Id=0, GoodsNo=null
            // and each income as 'null' in quotes.
            return "DataBean{" +
                    "Id=" + Id +
                    ", GoodsNo=" + GoodsNo +
                    ", DrId=" + DrId +
                    ", GoodsSource=" + GoodsSource +
                    ", Income='" + Income + '\'' +
                    ", DrIncome='" + DrIncome + '\'' +
                    ", DrOrgOrGroupIncome='" + DrOrgOrGroupIncome + '\'' +
                    ", RecomIncome='" + RecomIncome + '\'' +
                    ", RecomOrgIncome='" + RecomOrgIncome + '\'' +
                    '}';
        }

        public void setGoodsSource(int GoodsSource) {
            this.GoodsSource = GoodsSource;
        }

        public String getIncome() {
            return Income;
        }

        public void setIncome(String Income) {
            this.Income = Income;
        }

        public String getDrIncome() {
            return DrIncome;
        }

        public void setDrIncome(String DrIncome) {
            this.DrIncome = DrIncome;
        }

        public String getDrOrgOrGroupIncome() {
            return DrOrgOrGroupIncome;
        }

        public void setDrOrgOrGroupIncome(String DrOrgOrGroupIncome) {
            this.DrOrgOrGroupIncome = DrOrgOrGroupIncome;
        }

        public String getRecomIncome() {
            return RecomIncome;
        }

        public void setRecomIncome(String RecomIncome) {
            this.RecomIncome = RecomIncome;
        }

        public String getRecomOrgIncome() {
            return RecomOrgIncome;
        }

        public void setRecomOrgIncome(String RecomOrgIncome) {
            this.RecomOrgIncome = RecomOrgIncome;
        }
    }
}
