/*
 * Holds one page of coupon list results: TotalCount and a list of DataBean rows, each with its own
 * AppletCodeParameterBean. TotalCount is kept apart from the list, and no code here checks it
 * against the size of Data. Every class holds values through plain getters and setters with no
 * logic. Unlike the detail entity, none of them is Serializable.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * 优惠券列表
 */
public class YouhuiquanEntity {
    /**
     * TotalCount : 1000
     */
    private int TotalCount;
    /**
     * OrgCouponId : 0
     * OrgCouponName : string
     * CouponQuantity : 0
     * Denomination : 0
     * OrderAmountCanUse : 0
     * OrgId : 0
     * OrgName : string
     * OrgPath : string
     * OrgPicture : string
     * IsSelectedStore : 0
     * OrgIds : str
     * CouponTimeType : 0
     * TakedDay : 0
     * EffectiveDay : 0
     * StartTime : 无效
     * EndTime : 无效
     * UseDesc : string
     * CanTakedNum : 无效
     * CouponStatus : 0
     * Status : 0
     * CreateChannel : 0
     * CreateOrgId : 0
     * CreateOrgName : string
     * TakedTotalNum : 0
     * UsedTotalNum : 0
     * CanUseStoreNum : 无效
     */

    private List<DataBean> Data;

    /**
     * Returns 0 until set, which can't be told apart from a real count of zero.
     */
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Data is null until setData runs, so code that loops over it must handle null; the list is
     * returned as stored, not copied.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One coupon row. Its field names follow the sample keys above, capital first letter included.
     * Amounts such as Denomination and OrderAmountCanUse, and counts such as CanTakedNum and
     * CanUseStoreNum, are held as String, so callers parse them before any arithmetic.
     */
    public static class DataBean {
        private int OrgCouponId;
        private String OrgCouponName;
        /**
         * CouponQuantity, TakedTotalNum and UsedTotalNum are ints that default to 0. Nothing here
         * keeps the used count at or below the taken count, or the taken count at or below the
         * quantity.
         */
        private int CouponQuantity;
        private String Denomination;
        private String OrderAmountCanUse;
        private int OrgId;
        private String OrgName;
        private String OrgPath;
        /**
         * OrgPicture is typed Object, so it holds whatever was set, and callers must check its
         * type before use.
         */
        private Object OrgPicture;
        private int IsSelectedStore;
        private String OrgIds;
        /**
         * CouponTimeType, TakedDay and EffectiveDay are bare ints with no rules in this class;
         * unset, they are 0.
         */
        private int CouponTimeType;
        private int TakedDay;
        private int EffectiveDay;
        /**
         * StartTime and EndTime are Strings, and the sample shows non-date text for them, so
         * callers can't assume they parse as times.
         */
        private String StartTime;
        private String EndTime;
        private String UseDesc;
        private String CanTakedNum;
        private int CouponStatus;
        private int Status;
        private int CreateChannel;
        private int CreateOrgId;
        private String CreateOrgName;
        private int TakedTotalNum;
        private int UsedTotalNum;
        private String CanUseStoreNum;
        /**
         * ShareTitle, ShareImg and ShowShareImg are not in the sample key list; they stay null
         * unless set.
         */
        private String ShareTitle;
        private String ShareImg;
        private String ShowShareImg;
        /**
         * isShow is not a sample key either. It starts false, is read by isShow() and is written
         * by setShow().
         */
        private boolean isShow;

        public String getShareTitle() {
            return ShareTitle;
        }

        public void setShareTitle(String shareTitle) {
            ShareTitle = shareTitle;
        }

        public String getShareImg() {
            return ShareImg;
        }

        public void setShareImg(String shareImg) {
            ShareImg = shareImg;
        }

        public String getShowShareImg() {
            return ShowShareImg;
        }

        public void setShowShareImg(String showShareImg) {
            ShowShareImg = showShareImg;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * AppletCodeParameter : {"Scene":"{\"userId\":1,\"couponId\":1}","Page":"QRCode/QRCode","Applet":1,"Type":1}
         */

        private AppletCodeParameterBean AppletCodeParameter;

        public int getOrgCouponId() {
            return OrgCouponId;
        }

        public void setOrgCouponId(int OrgCouponId) {
            this.OrgCouponId = OrgCouponId;
        }

        public String getOrgCouponName() {
            return OrgCouponName;
        }

        public void setOrgCouponName(String OrgCouponName) {
            this.OrgCouponName = OrgCouponName;
        }

        public int getCouponQuantity() {
            return CouponQuantity;
        }

        public void setCouponQuantity(int CouponQuantity) {
            this.CouponQuantity = CouponQuantity;
        }

        public String getDenomination() {
            return Denomination;
        }

        public void setDenomination(String Denomination) {
            this.Denomination = Denomination;
        }

        public String getOrderAmountCanUse() {
            return OrderAmountCanUse;
        }

        public void setOrderAmountCanUse(String OrderAmountCanUse) {
            this.OrderAmountCanUse = OrderAmountCanUse;
        }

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

        public String getOrgPath() {
            return OrgPath;
        }

        public void setOrgPath(String OrgPath) {
            this.OrgPath = OrgPath;
        }

        public Object getOrgPicture() {
            return OrgPicture;
        }

        public void setOrgPicture(Object OrgPicture) {
            this.OrgPicture = OrgPicture;
        }

        public int getIsSelectedStore() {
            return IsSelectedStore;
        }

        public void setIsSelectedStore(int IsSelectedStore) {
            this.IsSelectedStore = IsSelectedStore;
        }

        public String getOrgIds() {
            return OrgIds;
        }

        public void setOrgIds(String OrgIds) {
            this.OrgIds = OrgIds;
        }

        public int getCouponTimeType() {
            return CouponTimeType;
        }

        public void setCouponTimeType(int CouponTimeType) {
            this.CouponTimeType = CouponTimeType;
        }

        public int getTakedDay() {
            return TakedDay;
        }

        public void setTakedDay(int TakedDay) {
            this.TakedDay = TakedDay;
        }

        public int getEffectiveDay() {
            return EffectiveDay;
        }

        public void setEffectiveDay(int EffectiveDay) {
            this.EffectiveDay = EffectiveDay;
        }

        /**
         * Returns the stored String typed as Object, so callers must cast it to String before
         * using string methods.
         */
        public Object getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getUseDesc() {
            return UseDesc;
        }

        public void setUseDesc(String UseDesc) {
            this.UseDesc = UseDesc;
        }

        /**
         * Returns the stored String typed as Object, so callers must cast it to String before
         * using string methods.
         */
        public Object getCanTakedNum() {
            return CanTakedNum;
        }

        public void setCanTakedNum(String CanTakedNum) {
            this.CanTakedNum = CanTakedNum;
        }

        public int getCouponStatus() {
            return CouponStatus;
        }

        public void setCouponStatus(int CouponStatus) {
            this.CouponStatus = CouponStatus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getCreateChannel() {
            return CreateChannel;
        }

        public void setCreateChannel(int CreateChannel) {
            this.CreateChannel = CreateChannel;
        }

        public int getCreateOrgId() {
            return CreateOrgId;
        }

        public void setCreateOrgId(int CreateOrgId) {
            this.CreateOrgId = CreateOrgId;
        }

        public String getCreateOrgName() {
            return CreateOrgName;
        }

        public void setCreateOrgName(String CreateOrgName) {
            this.CreateOrgName = CreateOrgName;
        }

        public int getTakedTotalNum() {
            return TakedTotalNum;
        }

        public void setTakedTotalNum(int TakedTotalNum) {
            this.TakedTotalNum = TakedTotalNum;
        }

        public int getUsedTotalNum() {
            return UsedTotalNum;
        }

        public void setUsedTotalNum(int UsedTotalNum) {
            this.UsedTotalNum = UsedTotalNum;
        }

        public String getCanUseStoreNum() {
            return CanUseStoreNum;
        }

        public void setCanUseStoreNum(String CanUseStoreNum) {
            this.CanUseStoreNum = CanUseStoreNum;
        }

        /**
         * AppletCodeParameter is null until set, so reading its fields needs a null check.
         */
        public AppletCodeParameterBean getAppletCodeParameter() {
            return AppletCodeParameter;
        }

        public void setAppletCodeParameter(AppletCodeParameterBean AppletCodeParameter) {
            this.AppletCodeParameter = AppletCodeParameter;
        }

        /**
         * Parameters carried with each row. As the sample shows, Scene holds a JSON object as
         * text, so reading its values means parsing that string. Page, Applet and Type have no
         * allowed values defined here.
         */
        public static class AppletCodeParameterBean {
            /**
             * Scene : {"userId":1,"couponId":1}
             * Page : QRCode/QRCode
             * Applet : 1
             * Type : 1
             */

            private String Scene;
            private String Page;
            private int Applet;
            private int Type;

            public String getPage() {
                return Page;
            }

            public void setPage(String Page) {
                this.Page = Page;
            }

            /**
             * Scene is kept as a raw string; no code here parses it or checks that it is valid
             * JSON.
             */
            public String getScene() {
                return Scene;
            }

            public void setScene(String Scene) {
                this.Scene = Scene;
            }

            public int getApplet() {
                return Applet;
            }

            public void setApplet(int Applet) {
                this.Applet = Applet;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }
    }
}
