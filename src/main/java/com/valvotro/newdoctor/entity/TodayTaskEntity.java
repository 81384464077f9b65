/*
 * Models a page of task rows: a count plus a list of ReturnDataBean records, each holding its own
 * ids, int status codes and text. Each row also holds optional nested beans, named for a doctor,
 * questionnaire, goods, service package, medication, health info, patient and hospital. Every
 * class here only stores values through paired getters and setters, with no validation and no
 * derived values except getItemType, which turns a row's TaskTypeCode string into the int a
 * multi-item list adapter uses to choose a view. All classes implement Serializable, so a whole
 * page, nested beans included, can go through Java serialization as one object graph.
 */
package com.valvotro.newdoctor.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared on this class or its nested ones, so the JVM computes one from
 * each class's members; adding, removing or retyping a field makes previously serialized instances
 * fail to read back with InvalidClassException.
 */
public class TodayTaskEntity<T> implements Serializable {

    /**
     * Total is set independently of ReturnData; nothing keeps it equal to ReturnData.size(), so
     * Total 40 with a 10-row list keeps both values as given, and an unset Total reads 0.
     */
    private int Total;
    /**
     * Null until setReturnData is called, not an empty list, so code iterating the rows must check
     * for null first.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the returned
     * list changes this object.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show up here;
     * for Java serialization the list's runtime class must be Serializable (ArrayList is), or
     * writing this object throws NotSerializableException.
     */
    public void setReturnData(List<ReturnDataBean> returnData) {
        ReturnData = returnData;
    }

    /**
     * One task row. Besides Serializable it implements MultiItemEntity from the imported adapter
     * library, whose multi-type adapters ask each item for getItemType and use that number to pick
     * the layout registered for it, so one list can mix rows of different task types.
     */
    public static class ReturnDataBean implements Serializable, MultiItemEntity {

        /**
         * The id fields are primitive ints, so an id that was never set reads 0 rather than null,
         * and 0 cannot be told apart from a missing id by these getters alone.
         */
        private int TaskItemRecordId;
        private int AccountId;
        private int PatientId;
        private int TaskStrategyMatchId;
        private int TaskStrategyGroupRecordId;
        private int TaskItemId;
        private int TaskStrategyId;
        private int TaskGroupId;
        /**
         * TaskTypeName is stored as plain text and is read by no method here; TaskTypeCode is the
         * one field that feeds computed output, through getItemType, so it must hold a decimal
         * integer string.
         */
        private String TaskTypeName;
        private String TaskTypeCode;
        /**
         * TaskTypeWay is an int separate from TaskTypeCode; getItemType ignores it, so changing it
         * never changes which view a row gets.
         */
        private int TaskTypeWay;
        private String TextContent;
        /**
         * TreatStatus and FollowResult are raw int codes with no range check; any int, negatives
         * included, is stored and returned unchanged, and an unset one reads 0.
         */
        private int TreatStatus;
        private int FollowResult;
        /**
         * MobileContent and TextContent are independent strings; setting one never fills the
         * other.
         */
        private String MobileContent;
        /**
         * RelationId and TreatRelationId are two separate ints with no link between them in this
         * class.
         */
        private int RelationId;
        private int TreatRelationId;
        /**
         * ChronicTaskRecommendDoctorBean and the other nested bean types below implement
         * Serializable, so Java serialization of this record walks any non-null field of those
         * types as well.
         */
        private ChronicTaskRecommendDoctorBean ChronicTaskRecommendDoctor;
        /**
         * This PatientName and PatientInfo's own PatientName are separate fields; nothing copies
         * one into the other, so a row can hold a name here while PatientInfo is null, or two
         * different names.
         */
        private String PatientName;
        private ChronicTaskRecommendQuestionnaireBean ChronicTaskRecommendQuestionnaire;
        private ChronicTaskRecommendMallGoodsBean ChronicTaskRecommendMallGoods;
        private ChronicTaskRecommendServicePackageBean ChronicTaskRecommendServicePackage;
        private ChronicTaskRecommendPreMedicationBean ChronicTaskRecommendPreMedication;
        private ChronicTaskRecommendHealthInfoBean ChronicTaskRecommendHealthInfo;
        /**
         * Held as one String rather than a list; any splitting into several reasons is left to the
         * caller.
         */
        private String ToDoReasons;
        private PatientInfoBean PatientInfo;
        private ChronicTaskRecommendHospitalBean ChronicTaskRecommendHospital;
        /**
         * RecommendAmount is a double on the row, while the service package keeps a String
         * RecommendAmount and the goods bean a String RecommondAmount; moving a value between them
         * needs conversion, e.g. Double.parseDouble("12.5") gives 12.5 but "12,5" throws
         * NumberFormatException.
         */
        private double RecommendAmount;

        /**
         * Returns the raw double; binary floating point holds most decimal fractions only
         * approximately, so 0.1 + 0.2 gives 0.30000000000000004 and amounts need rounding or
         * formatting before display.
         */
        public double getRecommendAmount() {
            return RecommendAmount;
        }

        public void setRecommendAmount(double recommendAmount) {
            RecommendAmount = recommendAmount;
        }

        public String getToDoReasons() {
            return ToDoReasons;
        }

        public void setToDoReasons(String toDoReasons) {
            ToDoReasons = toDoReasons;
        }


        /**
         * Returns the nested bean by reference, or null when the row has no patient details; check
         * for null before reading fields such as getMobile().
         */
        public PatientInfoBean getPatientInfo() {
            return PatientInfo;
        }

        public void setPatientInfo(PatientInfoBean patientInfo) {
            PatientInfo = patientInfo;
        }

        public ChronicTaskRecommendHospitalBean getChronicTaskRecommendHospital() {
            return ChronicTaskRecommendHospital;
        }

        /**
         * Accepts null, which clears the hospital; Java serialization then writes a null reference
         * in its place.
         */
        public void setChronicTaskRecommendHospital(ChronicTaskRecommendHospitalBean chronicTaskRecommendHospital) {
            ChronicTaskRecommendHospital = chronicTaskRecommendHospital;
        }

        public int getTaskItemRecordId() {
            return TaskItemRecordId;
        }

        public void setTaskItemRecordId(int taskItemRecordId) {
            TaskItemRecordId = taskItemRecordId;
        }

        public int getAccountId() {
            return AccountId;
        }

        public void setAccountId(int accountId) {
            AccountId = accountId;
        }

        public int getPatientId() {
            return PatientId;
        }

        public void setPatientId(int patientId) {
            PatientId = patientId;
        }

        public int getTaskStrategyMatchId() {
            return TaskStrategyMatchId;
        }

        public void setTaskStrategyMatchId(int taskStrategyMatchId) {
            TaskStrategyMatchId = taskStrategyMatchId;
        }

        public int getTaskStrategyGroupRecordId() {
            return TaskStrategyGroupRecordId;
        }

        public void setTaskStrategyGroupRecordId(int taskStrategyGroupRecordId) {
            TaskStrategyGroupRecordId = taskStrategyGroupRecordId;
        }

        public int getTaskItemId() {
            return TaskItemId;
        }

        public void setTaskItemId(int taskItemId) {
            TaskItemId = taskItemId;
        }

        public int getTaskStrategyId() {
            return TaskStrategyId;
        }

        public void setTaskStrategyId(int taskStrategyId) {
            TaskStrategyId = taskStrategyId;
        }

        public int getTaskGroupId() {
            return TaskGroupId;
        }

        public void setTaskGroupId(int taskGroupId) {
            TaskGroupId = taskGroupId;
        }

        public String getTaskTypeName() {
            return TaskTypeName;
        }

        public void setTaskTypeName(String taskTypeName) {
            TaskTypeName = taskTypeName;
        }

        public String getTaskTypeCode() {
            return TaskTypeCode;
        }

        public void setTaskTypeCode(String taskTypeCode) {
            TaskTypeCode = taskTypeCode;
        }

        public int getTaskTypeWay() {
            return TaskTypeWay;
        }

        public void setTaskTypeWay(int taskTypeWay) {
            TaskTypeWay = taskTypeWay;
        }

        public String getTextContent() {
            return TextContent;
        }

        public void setTextContent(String textContent) {
            TextContent = textContent;
        }

        public int getTreatStatus() {
            return TreatStatus;
        }

        public void setTreatStatus(int treatStatus) {
            TreatStatus = treatStatus;
        }

        public int getFollowResult() {
            return FollowResult;
        }

        public void setFollowResult(int followResult) {
            FollowResult = followResult;
        }

        public String getMobileContent() {
            return MobileContent;
        }

        public void setMobileContent(String mobileContent) {
            MobileContent = mobileContent;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        public int getTreatRelationId() {
            return TreatRelationId;
        }

        public void setTreatRelationId(int treatRelationId) {
            TreatRelationId = treatRelationId;
        }

        // The list item type is the numeric task type code.
        @Override
        public int getItemType() {
            // Integer.parseInt accepts an optional sign and leading zeros but no spaces or
            // decimals: "3", "03" and "+3" all give 3, while " 3", "3.0", "" or a null
            // TaskTypeCode throw NumberFormatException, so every row given to a multi-type adapter
            // needs a code in that form. Rows with equal codes always get the same view type.
            return Integer.parseInt(TaskTypeCode);
        }

        /**
         * Null unless the row carries a doctor bean; its DrServiceItems list can be null as well,
         * so both levels need a check before iterating.
         */
        public ChronicTaskRecommendDoctorBean getChronicTaskRecommendDoctor() {
            return ChronicTaskRecommendDoctor;
        }

        public void setChronicTaskRecommendDoctor(ChronicTaskRecommendDoctorBean chronicTaskRecommendDoctor) {
            ChronicTaskRecommendDoctor = chronicTaskRecommendDoctor;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
        }

        public ChronicTaskRecommendQuestionnaireBean getChronicTaskRecommendQuestionnaire() {
            return ChronicTaskRecommendQuestionnaire;
        }

        public void setChronicTaskRecommendQuestionnaire(ChronicTaskRecommendQuestionnaireBean chronicTaskRecommendQuestionnaire) {
            ChronicTaskRecommendQuestionnaire = chronicTaskRecommendQuestionnaire;
        }

        public ChronicTaskRecommendMallGoodsBean getChronicTaskRecommendMallGoods() {
            return ChronicTaskRecommendMallGoods;
        }

        public void setChronicTaskRecommendMallGoods(ChronicTaskRecommendMallGoodsBean chronicTaskRecommendMallGoods) {
            ChronicTaskRecommendMallGoods = chronicTaskRecommendMallGoods;
        }

        public ChronicTaskRecommendServicePackageBean getChronicTaskRecommendServicePackage() {
            return ChronicTaskRecommendServicePackage;
        }

        public void setChronicTaskRecommendServicePackage(ChronicTaskRecommendServicePackageBean chronicTaskRecommendServicePackage) {
            ChronicTaskRecommendServicePackage = chronicTaskRecommendServicePackage;
        }

        public ChronicTaskRecommendPreMedicationBean getChronicTaskRecommendPreMedication() {
            return ChronicTaskRecommendPreMedication;
        }

        public void setChronicTaskRecommendPreMedication(ChronicTaskRecommendPreMedicationBean chronicTaskRecommendPreMedication) {
            ChronicTaskRecommendPreMedication = chronicTaskRecommendPreMedication;
        }

        public ChronicTaskRecommendHealthInfoBean getChronicTaskRecommendHealthInfo() {
            return ChronicTaskRecommendHealthInfo;
        }

        public void setChronicTaskRecommendHealthInfo(ChronicTaskRecommendHealthInfoBean chronicTaskRecommendHealthInfo) {
            ChronicTaskRecommendHealthInfo = chronicTaskRecommendHealthInfo;
        }

        /**
         * Doctor summary nested in a task record. Like the enclosing record it is
         * Serializable.
         */
        public static class ChronicTaskRecommendDoctorBean implements Serializable {

            /**
             * DrId, DrStatus, DrType and RoleType are plain int codes with no range check; an
             * absent one reads 0.
             */
            private int DrId;
            private String DrName;
            private int DrStatus;
            private int DrType;
            private int RoleType;
            private String PicturePath;
            private String HospitalName;
            private String DepartmentName;
            /**
             * Position is an int code and PositionName a separate string; neither is derived from
             * the other, so updating one leaves the other unchanged.
             */
            private int Position;
            private String PositionName;
            private String DoctorSkill;
            /**
             * InterVolume and PatientAttentDrNum sit beside ManuInterVolume and
             * ManuPatientAttentDrNum as four independent counters; no method here adds or compares
             * them, so any combined figure must be computed by the caller.
             */
            private int InterVolume;
            private int PatientAttentDrNum;
            private int ManuPatientAttentDrNum;
            private int ManuInterVolume;
            /**
             * IsOnline is an int, not a boolean; values other than 0 and 1 are kept as given, so
             * tests should compare against the expected code rather than assume two states.
             */
            private int IsOnline;
            /**
             * Null until set; the getter returns the stored list itself, and for Java
             * serialization its runtime class and every element must be Serializable.
             */
            private List<DrServiceItemsBean> DrServiceItems;

            public int getDrStatus() {
                return DrStatus;
            }

            public void setDrStatus(int drStatus) {
                DrStatus = drStatus;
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

            public int getRoleType() {
                return RoleType;
            }

            public void setRoleType(int roleType) {
                RoleType = roleType;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String picturePath) {
                PicturePath = picturePath;
            }

            public String getHospitalName() {
                return HospitalName;
            }

            public void setHospitalName(String hospitalName) {
                HospitalName = hospitalName;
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

            public String getPositionName() {
                return PositionName;
            }

            public void setPositionName(String positionName) {
                PositionName = positionName;
            }

            public String getDoctorSkill() {
                return DoctorSkill;
            }

            public void setDoctorSkill(String doctorSkill) {
                DoctorSkill = doctorSkill;
            }

            public int getInterVolume() {
                return InterVolume;
            }

            public void setInterVolume(int interVolume) {
                InterVolume = interVolume;
            }

            public int getPatientAttentDrNum() {
                return PatientAttentDrNum;
            }

            public void setPatientAttentDrNum(int patientAttentDrNum) {
                PatientAttentDrNum = patientAttentDrNum;
            }

            public int getManuPatientAttentDrNum() {
                return ManuPatientAttentDrNum;
            }

            public void setManuPatientAttentDrNum(int manuPatientAttentDrNum) {
                ManuPatientAttentDrNum = manuPatientAttentDrNum;
            }

            public int getManuInterVolume() {
                return ManuInterVolume;
            }

            public void setManuInterVolume(int manuInterVolume) {
                ManuInterVolume = manuInterVolume;
            }

            public int getIsOnline() {
                return IsOnline;
            }

            public void setIsOnline(int isOnline) {
                IsOnline = isOnline;
            }

            public List<DrServiceItemsBean> getDrServiceItems() {
                return DrServiceItems;
            }

            public void setDrServiceItems(List<DrServiceItemsBean> drServiceItems) {
                DrServiceItems = drServiceItems;
            }

            /**
             * One service entry under a doctor. The fields are spelled SericeItemCode and
             * SericeItemName and the accessors copy that spelling, so renaming a field also means
             * renaming the methods callers use.
             */
            public static class DrServiceItemsBean implements Serializable {

                private String SericeItemCode;
                private String SericeItemName;
                /**
                 * OriginalPrice and Price are Strings, so arithmetic needs parsing first, and
                 * comparing them as text misorders values: "9.00".compareTo("10.00") is positive,
                 * placing 9.00 after 10.00.
                 */
                private String OriginalPrice;
                private String Price;
                /**
                 * IsRecommend is an int flag stored without a range check; an unset one reads 0.
                 */
                private int IsRecommend;

                public String getSericeItemCode() {
                    return SericeItemCode;
                }

                public void setSericeItemCode(String sericeItemCode) {
                    SericeItemCode = sericeItemCode;
                }

                public String getSericeItemName() {
                    return SericeItemName;
                }

                public void setSericeItemName(String sericeItemName) {
                    SericeItemName = sericeItemName;
                }

                public String getOriginalPrice() {
                    return OriginalPrice;
                }

                public void setOriginalPrice(String originalPrice) {
                    OriginalPrice = originalPrice;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String price) {
                    Price = price;
                }

                public int getIsRecommend() {
                    return IsRecommend;
                }

                public void setIsRecommend(int isRecommend) {
                    IsRecommend = isRecommend;
                }
            }
        }

        /**
         * Holds only an id and a name; an absent id reads 0 and an absent name null.
         */
        public static class ChronicTaskRecommendQuestionnaireBean implements Serializable {

            private int QuestionnaireId;
            private String QuestionnaireName;

            public int getQuestionnaireId() {
                return QuestionnaireId;
            }

            public void setQuestionnaireId(int questionnaireId) {
                QuestionnaireId = questionnaireId;
            }

            public String getQuestionnaireName() {
                return QuestionnaireName;
            }

            public void setQuestionnaireName(String questionnaireName) {
                QuestionnaireName = questionnaireName;
            }
        }

        public static class ChronicTaskRecommendMallGoodsBean implements Serializable {

            private int GoodsId;
            private String GoodsName;
            private int MerchantId;
            /**
             * IsChecked is an int that setIsChecked can change after loading; since getters hand
             * out beans by reference, a change made through one holder is seen by every other
             * holder of the same bean.
             */
            private int IsChecked;
            private String ImgPath;

            /**
             * The ImgPath accessors sit among the field declarations; Java ignores member order,
             * so ImgPath behaves like every other field here.
             */
            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String imgPath) {
                ImgPath = imgPath;
            }

            private String MerchantName;
            private int GoodsClassId;
            private String GoodsClassName;
            private int GoodsOrder;
            /**
             * Price and CouponPrice are doubles while VipPrice and RecommondAmount are Strings, so
             * combining them needs parsing, e.g. Price 99.0 with VipPrice "89" needs
             * Double.parseDouble("89") before subtracting to get 10.0.
             */
            private double Price;
            private double CouponPrice;
            private String VipPrice;
            private String RecommondAmount;
            /**
             * The four income fields are independent doubles; nothing here checks that they add up
             * to Price or to any other amount.
             */
            private double DrIncome;
            private double DrOrgOrGroupIncome;
            private double RecomIncome;
            private double RecomOrgIncome;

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

            public int getGoodsOrder() {
                return GoodsOrder;
            }

            public void setGoodsOrder(int goodsOrder) {
                GoodsOrder = goodsOrder;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double price) {
                Price = price;
            }

            public double getCouponPrice() {
                return CouponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                CouponPrice = couponPrice;
            }

            public String getVipPrice() {
                return VipPrice;
            }

            public void setVipPrice(String vipPrice) {
                VipPrice = vipPrice;
            }

            public String getRecommondAmount() {
                return RecommondAmount;
            }

            public void setRecommondAmount(String recommondAmount) {
                RecommondAmount = recommondAmount;
            }

            public double getDrIncome() {
                return DrIncome;
            }

            public void setDrIncome(double drIncome) {
                DrIncome = drIncome;
            }

            public double getDrOrgOrGroupIncome() {
                return DrOrgOrGroupIncome;
            }

            public void setDrOrgOrGroupIncome(double drOrgOrGroupIncome) {
                DrOrgOrGroupIncome = drOrgOrGroupIncome;
            }

            public double getRecomIncome() {
                return RecomIncome;
            }

            public void setRecomIncome(double recomIncome) {
                RecomIncome = recomIncome;
            }

            public double getRecomOrgIncome() {
                return RecomOrgIncome;
            }

            public void setRecomOrgIncome(double recomOrgIncome) {
                RecomOrgIncome = recomOrgIncome;
            }


            public int getIsChecked() {
                return IsChecked;
            }

            public void setIsChecked(int isChecked) {
                IsChecked = isChecked;
            }
        }

        /**
         * Service package nested in a row, again mixing text and number money fields and holding
         * its own OrgId and DrId.
         */
        public static class ChronicTaskRecommendServicePackageBean implements Serializable {

            private int ServicePackId;
            private String ServicePackName;
            private String ServicePackTitle;
            /**
             * Price and RecommendAmount are Strings while OriginalPrice and Deposit are doubles,
             * so OriginalPrice minus Price needs Double.parseDouble(Price) first; that throws
             * NumberFormatException for "" and NullPointerException when Price is null.
             */
            private String Price;
            private String MasterPicture;
            private String RecommendAmount;
            /**
             * AgeStart and AgeEnd are stored independently; nothing checks AgeStart <= AgeEnd or
             * that either is non-negative, and unset ones both read 0.
             */
            private int AgeStart;
            private int AgeEnd;
            /**
             * Sex and FieldType are raw int codes kept exactly as given.
             */
            private int Sex;
            private int FieldType;
            /**
             * CreateId, OrgId and DrId are separate ints; OrgName is not looked up from OrgId, so
             * the two can disagree.
             */
            private int CreateId;
            private int OrgId;
            private String OrgName;
            private int DrId;
            private double Deposit;
            private double OriginalPrice;
            private int IsChecked;

            public String getOrgName() {
                return OrgName;
            }

            public void setOrgName(String orgName) {
                OrgName = orgName;
            }

            public String getRecommendAmount() {
                return RecommendAmount;
            }

            public void setRecommendAmount(String recommendAmount) {
                RecommendAmount = recommendAmount;
            }

            public int getServicePackId() {
                return ServicePackId;
            }

            public void setServicePackId(int servicePackId) {
                ServicePackId = servicePackId;
            }

            public String getServicePackName() {
                return ServicePackName;
            }

            public void setServicePackName(String servicePackName) {
                ServicePackName = servicePackName;
            }

            public String getServicePackTitle() {
                return ServicePackTitle;
            }

            public void setServicePackTitle(String servicePackTitle) {
                ServicePackTitle = servicePackTitle;
            }

            public double getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                OriginalPrice = originalPrice;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public String getMasterPicture() {
                return MasterPicture;
            }

            public void setMasterPicture(String masterPicture) {
                MasterPicture = masterPicture;
            }

            public int getAgeStart() {
                return AgeStart;
            }

            public void setAgeStart(int ageStart) {
                AgeStart = ageStart;
            }

            public int getAgeEnd() {
                return AgeEnd;
            }

            public void setAgeEnd(int ageEnd) {
                AgeEnd = ageEnd;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int sex) {
                Sex = sex;
            }

            public int getFieldType() {
                return FieldType;
            }

            public void setFieldType(int fieldType) {
                FieldType = fieldType;
            }

            public int getCreateId() {
                return CreateId;
            }

            public void setCreateId(int createId) {
                CreateId = createId;
            }

            public int getDrId() {
                return DrId;
            }

            public void setDrId(int drId) {
                DrId = drId;
            }

            public int getOrgId() {
                return OrgId;
            }

            public void setOrgId(int orgId) {
                OrgId = orgId;
            }

            public double getDeposit() {
                return Deposit;
            }

            public void setDeposit(double deposit) {
                Deposit = deposit;
            }


            public int getIsChecked() {
                return IsChecked;
            }

            public void setIsChecked(int isChecked) {
                IsChecked = isChecked;
            }
        }

        /**
         * Id and MedicationId are two separate ints; nothing here ties one to the other or to the
         * name fields.
         */
        public static class ChronicTaskRecommendPreMedicationBean implements Serializable {

            private int Id;
            private int MedicationId;
            private String Name;
            private String Brand;
            private String Manufacturer;
            private String Specification;
            private String PicturePath;
            /**
             * Like the goods and package beans, this IsChecked is a mutable int that any holder of
             * the bean can change.
             */
            private int IsChecked;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public int getMedicationId() {
                return MedicationId;
            }

            public void setMedicationId(int medicationId) {
                MedicationId = medicationId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getBrand() {
                return Brand;
            }

            public void setBrand(String brand) {
                Brand = brand;
            }

            public String getManufacturer() {
                return Manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                Manufacturer = manufacturer;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String specification) {
                Specification = specification;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String picturePath) {
                PicturePath = picturePath;
            }

            public int getIsChecked() {
                return IsChecked;
            }

            public void setIsChecked(int isChecked) {
                IsChecked = isChecked;
            }
        }

        /**
         * Holds an id, a Title and a MasterMap string; absent values read 0 or null.
         */
        public static class ChronicTaskRecommendHealthInfoBean implements Serializable {

            private int Id;
            private String Title;
            private String MasterMap;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getMasterMap() {
                return MasterMap;
            }

            public void setMasterMap(String masterMap) {
                MasterMap = masterMap;
            }
        }


        /**
         * Patient details nested in a row. Its AccountId and PatientId repeat the row's own id
         * fields as separate copies, so the two sets can differ and nothing here reconciles them.
         */
        public static class PatientInfoBean implements Serializable {

            private int AccountId;
            private int PatientId;
            private String PatientName;
            private String Mobile;
            private int PatientSex;
            /**
             * PatientAge is a String while PatientSex is an int code, so a numeric age check needs
             * Integer.parseInt, which throws NumberFormatException on "" or text carrying units.
             */
            private String PatientAge;
            private String PicturePath;
            /**
             * RegisterNum is a plain int count; an unset one reads 0.
             */
            private int RegisterNum;

            public int getAccountId() {
                return AccountId;
            }

            public void setAccountId(int accountId) {
                AccountId = accountId;
            }

            public int getPatientId() {
                return PatientId;
            }

            public void setPatientId(int patientId) {
                PatientId = patientId;
            }

            public String getPatientName() {
                return PatientName;
            }

            public void setPatientName(String patientName) {
                PatientName = patientName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public int getPatientSex() {
                return PatientSex;
            }

            public void setPatientSex(int patientSex) {
                PatientSex = patientSex;
            }

            public String getPatientAge() {
                return PatientAge;
            }

            public void setPatientAge(String patientAge) {
                PatientAge = patientAge;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String picturePath) {
                PicturePath = picturePath;
            }

            public int getRegisterNum() {
                return RegisterNum;
            }

            public void setRegisterNum(int registerNum) {
                RegisterNum = registerNum;
            }
        }

        /**
         * Hospital summary with an OrdAddress field, spelled that way along with its accessors,
         * and a list of department names.
         */
        public static class ChronicTaskRecommendHospitalBean implements Serializable {

            private int OrgId;
            private String OrgName;
            private String OrdAddress;
            private String PicturePath;
            /**
             * Null until set; the getter returns the stored list itself, so callers that modify it
             * change this bean, and for Java serialization its runtime class must be Serializable.
             */
            private List<String> DepartmentNames;

            public int getOrgId() {
                return OrgId;
            }

            public void setOrgId(int orgId) {
                OrgId = orgId;
            }

            public String getOrgName() {
                return OrgName;
            }

            public void setOrgName(String orgName) {
                OrgName = orgName;
            }

            public String getOrdAddress() {
                return OrdAddress;
            }

            public void setOrdAddress(String ordAddress) {
                OrdAddress = ordAddress;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String picturePath) {
                PicturePath = picturePath;
            }

            public List<String> getDepartmentNames() {
                return DepartmentNames;
            }

            /**
             * Stores the given list by reference, including null; no copy is made, so the caller
             * and this bean share one list.
             */
            public void setDepartmentNames(List<String> departmentNames) {
                DepartmentNames = departmentNames;
            }
        }


    }
}
