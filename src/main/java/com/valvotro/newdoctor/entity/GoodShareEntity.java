/*
 * Holds one goods record as plain state: header fields for names, amounts, time, addresses,
 * counts, flags and ids, plus a list of ListDetailsBean rows that each carry their own item,
 * price, hospital, department and merchant values. No method computes, validates or links
 * anything. Each getter returns exactly what its setter last stored, and unset fields keep Java
 * defaults: null for references and 0 for ints. The detail rows relate to the header only through
 * the list reference, so changing a header field never changes any row, and the reverse also
 * holds.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-arg constructor exists and every field
 * starts at its default until a setter runs.
 */
public class GoodShareEntity {
    private String GoodsName;
    /**
     * The header GoodsRecomId and the GoodsRecomId in each detail row are separate fields; setting
     * one leaves the others as they were, so keeping them equal is up to whoever fills the object.
     */
    private int GoodsRecomId;
    /**
     * Every amount in this class is a String, so no arithmetic, rounding or number check happens
     * here; a caller that parses one must handle null, empty or non-numeric text itself.
     */
    private String AllPrice;
    private String CouponAmount;
    private String OtherAmount;
    private String RecomAmount;
    /**
     * Kept as raw text with no parsing or format check, so any string, including null, is accepted
     * and returned unchanged.
     */
    private String RecomTime;
    /**
     * Both address fields are stored as given; nothing here checks that they are well formed or
     * non-empty.
     */
    private String CodeAddress;
    private String LinkAddress;
    /**
     * GoodsNum is set on its own and is not derived from the size of ListDetails, so the two can
     * differ, for example GoodsNum 3 with a two-row list.
     */
    private int GoodsNum;
    /**
     * CanEdit and CanSetUsed are ints rather than booleans; this class gives no meaning to
     * particular values and accepts any int.
     */
    private int CanEdit;
    private int CanSetUsed;
    /**
     * Stays null until setListDetails is called, so code that iterates it must check for null
     * first.
     */
    private List<ListDetailsBean> ListDetails;
    private int DrId;
    private String DrName;
    /**
     * The header keeps these ids and names as single String values, while each detail row keeps
     * one int SpecialistHosGroupId and one HosGroupName; nothing here splits the header strings or
     * builds them from the rows.
     */
    private String SpecialistHosGroupIds;
    private String HosGroupNames;
    /**
     * RecommendType and RecommendChannel take any int with no range check.
     */
    private int RecommendType;
   private int RecommendChannel;

    public int getGoodsRecomId() {
        return GoodsRecomId;
    }

    public void setGoodsRecomId(int goodsRecomId) {
        GoodsRecomId = goodsRecomId;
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

    public String getSpecialistHosGroupIds() {
        return SpecialistHosGroupIds;
    }

    public void setSpecialistHosGroupIds(String specialistHosGroupIds) {
        SpecialistHosGroupIds = specialistHosGroupIds;
    }

    public String getHosGroupNames() {
        return HosGroupNames;
    }

    public void setHosGroupNames(String hosGroupNames) {
        HosGroupNames = hosGroupNames;
    }

    public int getRecommendType() {
        return RecommendType;
    }

    public void setRecommendType(int recommendType) {
        RecommendType = recommendType;
    }

    public int getRecommendChannel() {
        return RecommendChannel;
    }

    public void setRecommendChannel(int recommendChannel) {
        RecommendChannel = recommendChannel;
    }

    public String getAllPrice() {
        return AllPrice;
    }

    public void setAllPrice(String allPrice) {
        AllPrice = allPrice;
    }

    public String getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        CouponAmount = couponAmount;
    }

    public String getOtherAmount() {
        return OtherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        OtherAmount = otherAmount;
    }

    public String getRecomAmount() {
        return RecomAmount;
    }

    public void setRecomAmount(String recomAmount) {
        RecomAmount = recomAmount;
    }

    public String getRecomTime() {
        return RecomTime;
    }

    public void setRecomTime(String recomTime) {
        RecomTime = recomTime;
    }

    public String getCodeAddress() {
        return CodeAddress;
    }

    public void setCodeAddress(String codeAddress) {
        CodeAddress = codeAddress;
    }

    public String getLinkAddress() {
        return LinkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        LinkAddress = linkAddress;
    }

    public int getGoodsNum() {
        return GoodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        GoodsNum = goodsNum;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public int getCanEdit() {
        return CanEdit;
    }

    public void setCanEdit(int canEdit) {
        CanEdit = canEdit;
    }

    public int getCanSetUsed() {
        return CanSetUsed;
    }

    public void setCanSetUsed(int canSetUsed) {
        CanSetUsed = canSetUsed;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * entity's contents.
     */
    public List<ListDetailsBean> getListDetails() {
        return ListDetails;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here; passing null clears the rows.
     */
    public void setListDetails(List<ListDetailsBean> listDetails) {
        ListDetails = listDetails;
    }

    /**
     * Static nested class, so a row is created without an outer GoodShareEntity instance and can
     * exist outside any list; it has only the implicit no-arg constructor, and all fields start at
     * their defaults.
     */
    public static class ListDetailsBean {
        /**
         * GoodsRecomDetailId : 0
         * GoodsRecomId : 0
         * GoodsSource : 0
         * GoodsId : 0
         * GoodsName : string
         * GoodsNo : string
         * ImgPath : string
         * GoodsClassId : 0
         * GoodsClassName : string
         * GoodsClassCode : string
         * AllPrice : string
         * AllCouponAmount : string
         * AllOtherAmount : string
         * AllRecomAmount : string
         * GoodsNum : 0
         * OnePrice : string
         * OneCouponAmount : string
         * OneOtherAmount : string
         * OneRecomAmount : string
         * DrId : 0
         * DrName : string
         * DrType : 0
         * HospitalId : 0
         * HospitalName : string
         * DepartmentId : 0
         * DepartmentName : string
         * Position : 0
         * PositionName : string
         * MerchantId : 0
         * MerchantName : string
         * GoodsSpecId : 0
         * GoodsSpecName : string
         * DoctorServiceWayName : string
         * SpecialistTitle : string
         * PriceAttention : string
         * Description : string
         */

        private int GoodsRecomDetailId;
        /**
         * Row-level ids are independent of the header's; nothing assigns them from the parent when
         * a row is added to ListDetails.
         */
        private int GoodsRecomId;
        private int GoodsSource;
        //记录机构专家ID
        private int SpecialistHosGroupId;
        private String HosGroupName;
        /**
         * SpecialistGoodsId and GoodsId are two separate ints; this class does not require them to
         * agree or to be non-zero.
         */
        private int SpecialistGoodsId;
        private int GoodsId;
        private String GoodsName;
        private String GoodsNo;
        private String ImgPath;
        private int GoodsClassId;
        private String GoodsClassName;
        private String GoodsClassCode;
        /**
         * The All amounts and the One amounts are separate strings, and none is derived from
         * another or from GoodsNum; changing GoodsNum from 1 to 2 leaves every amount as it was.
         */
        private String AllPrice;
        private String AllCouponAmount;
        private String AllOtherAmount;
        private String AllRecomAmount;
        /**
         * Row quantity, independent of the header GoodsNum; the header value is not summed from
         * the rows.
         */
        private int GoodsNum;
        private String OnePrice;
        private String OneCouponAmount;
        private String OneOtherAmount;
        private String OneRecomAmount;
        private int DrId;
        private String DrName;
        /**
         * DrType, like Position and the other int codes here, accepts any int, and this class
         * attaches no meaning to specific values.
         */
        private int DrType;
        private int HospitalId;
        private String HospitalName;
        private int DepartmentId;
        private String DepartmentName;
        private int Position;
        /**
         * Declared Object even though the sample comment lists a string, so a caller must test the
         * runtime type before casting; an unchecked cast to String throws ClassCastException if
         * another type is stored.
         */
        private Object PositionName;
        private int MerchantId;
        private String MerchantName;
        private int GoodsSpecId;
        private String GoodsSpecName;
        /**
         * DoctorServiceWayName, SpecialistTitle and PriceAttention are also plain Object; the same
         * type check applies before use.
         */
        private Object DoctorServiceWayName;
        private Object SpecialistTitle;
        private Object PriceAttention;
        private String Description;

        public int getGoodsRecomDetailId() {
            return GoodsRecomDetailId;
        }

        public void setGoodsRecomDetailId(int goodsRecomDetailId) {
            GoodsRecomDetailId = goodsRecomDetailId;
        }

        public int getGoodsRecomId() {
            return GoodsRecomId;
        }

        public void setGoodsRecomId(int goodsRecomId) {
            GoodsRecomId = goodsRecomId;
        }

        public int getGoodsSource() {
            return GoodsSource;
        }

        public void setGoodsSource(int goodsSource) {
            GoodsSource = goodsSource;
        }

        public int getSpecialistHosGroupId() {
            return SpecialistHosGroupId;
        }

        public void setSpecialistHosGroupId(int specialistHosGroupId) {
            SpecialistHosGroupId = specialistHosGroupId;
        }

        public String getHosGroupName() {
            return HosGroupName;
        }

        public void setHosGroupName(String hosGroupName) {
            HosGroupName = hosGroupName;
        }

        public int getSpecialistGoodsId() {
            return SpecialistGoodsId;
        }

        public void setSpecialistGoodsId(int specialistGoodsId) {
            SpecialistGoodsId = specialistGoodsId;
        }

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int goodsId) {
            GoodsId = goodsId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            GoodsNo = goodsNo;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }

        public int getGoodsClassId() {
            return GoodsClassId;
        }

        public void setGoodsClassId(int goodsClassId) {
            GoodsClassId = goodsClassId;
        }

        public String getGoodsClassName() {
            return GoodsClassName;
        }

        public void setGoodsClassName(String goodsClassName) {
            GoodsClassName = goodsClassName;
        }

        public String getGoodsClassCode() {
            return GoodsClassCode;
        }

        public void setGoodsClassCode(String goodsClassCode) {
            GoodsClassCode = goodsClassCode;
        }

        public String getAllPrice() {
            return AllPrice;
        }

        public void setAllPrice(String allPrice) {
            AllPrice = allPrice;
        }

        public String getAllCouponAmount() {
            return AllCouponAmount;
        }

        public void setAllCouponAmount(String allCouponAmount) {
            AllCouponAmount = allCouponAmount;
        }

        public String getAllOtherAmount() {
            return AllOtherAmount;
        }

        public void setAllOtherAmount(String allOtherAmount) {
            AllOtherAmount = allOtherAmount;
        }

        public String getAllRecomAmount() {
            return AllRecomAmount;
        }

        public void setAllRecomAmount(String allRecomAmount) {
            AllRecomAmount = allRecomAmount;
        }

        public int getGoodsNum() {
            return GoodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            GoodsNum = goodsNum;
        }

        public String getOnePrice() {
            return OnePrice;
        }

        public void setOnePrice(String onePrice) {
            OnePrice = onePrice;
        }

        public String getOneCouponAmount() {
            return OneCouponAmount;
        }

        public void setOneCouponAmount(String oneCouponAmount) {
            OneCouponAmount = oneCouponAmount;
        }

        public String getOneOtherAmount() {
            return OneOtherAmount;
        }

        public void setOneOtherAmount(String oneOtherAmount) {
            OneOtherAmount = oneOtherAmount;
        }

        public String getOneRecomAmount() {
            return OneRecomAmount;
        }

        public void setOneRecomAmount(String oneRecomAmount) {
            OneRecomAmount = oneRecomAmount;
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

        public int getDrType() {
            return DrType;
        }

        public void setDrType(int drType) {
            DrType = drType;
        }

        public int getHospitalId() {
            return HospitalId;
        }

        public void setHospitalId(int hospitalId) {
            HospitalId = hospitalId;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String hospitalName) {
            HospitalName = hospitalName;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int departmentId) {
            DepartmentId = departmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public int getPosition() {
            return Position;
        }

        public void setPosition(int position) {
            Position = position;
        }

        /**
         * Returns whatever object was stored, with no conversion to text.
         */
        public Object getPositionName() {
            return PositionName;
        }

        public void setPositionName(Object positionName) {
            PositionName = positionName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public int getGoodsSpecId() {
            return GoodsSpecId;
        }

        public void setGoodsSpecId(int goodsSpecId) {
            GoodsSpecId = goodsSpecId;
        }

        public String getGoodsSpecName() {
            return GoodsSpecName;
        }

        public void setGoodsSpecName(String goodsSpecName) {
            GoodsSpecName = goodsSpecName;
        }

        public Object getDoctorServiceWayName() {
            return DoctorServiceWayName;
        }

        public void setDoctorServiceWayName(Object doctorServiceWayName) {
            DoctorServiceWayName = doctorServiceWayName;
        }

        public Object getSpecialistTitle() {
            return SpecialistTitle;
        }

        public void setSpecialistTitle(Object specialistTitle) {
            SpecialistTitle = specialistTitle;
        }

        public Object getPriceAttention() {
            return PriceAttention;
        }

        public void setPriceAttention(Object priceAttention) {
            PriceAttention = priceAttention;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }
}
