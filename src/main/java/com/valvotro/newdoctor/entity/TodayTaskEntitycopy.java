/*
 * Holds a result made of a count plus a list of task rows, where each row carries identifiers,
 * text and status numbers, an optional nested doctor record with its own list of service items,
 * and nested patient details. Data only flows in through setters and back out through getters: no
 * method reads another field, converts a value, validates input or copies a collection. All five
 * classes implement Serializable, so a whole tree from the top object down can be written with
 * Java serialization, provided every List implementation and every value in an Object-typed field
 * is serializable as well.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; being Serializable lets the whole result, rows included, be passed anywhere a
 * Serializable is required, as long as the List it holds is a serializable implementation.
 */
public class TodayTaskEntitycopy<T> implements Serializable {
    /**
     * Defaults to 0 when never set; it is stored independently of ReturnData, so nothing keeps it
     * equal to the list's size and the two can disagree.
     */
    private int Total;
    /**
     * Null until setReturnData is called, so code reading the rows must handle both a null list
     * and an empty one.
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
     * reference changes this object's contents.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    /**
     * Keeps the caller's list reference as given; later changes the caller makes to that list show
     * up here, and passing null clears the rows.
     */
    public void setReturnData(List<ReturnDataBean> returnData) {
        ReturnData = returnData;
    }

    /**
     * One task row: flat identifier and text fields sit beside the nested PatientInfo, the typed
     * ChronicTaskRecommendDoctor and several Object-typed recommendation slots, and each of these
     * references is null until set.
     */
    public static class ReturnDataBean implements Serializable {

        /**
         * Every int identifier in this row defaults to 0 when not set, so this class alone cannot
         * tell a stored 0 from a missing value.
         */
        private int TaskItemRecordId;
        /**
         * AccountId, PatientId and PatientName also exist on PatientInfoBean; the two copies are
         * stored separately and nothing here keeps them in step, so setting one leaves the other
         * unchanged.
         */
        private int AccountId;
        private int PatientId;
        private String PatientName;
        private int TaskStrategyMatchId;
        private int TaskStrategyGroupRecordId;
        private int TaskItemId;
        private String TaskItemCode;
        private String TaskItemName;
        private int TaskStrategyId;
        private String TaskStrategyName;
        private int TaskGroupId;
        private String TaskTypeName;
        private String TaskTypeCode;
        private int TaskTypeWay;
        /**
         * Typed Object, unlike the String TaskItemCode, so it holds whatever value the populating
         * code supplies; callers must check its runtime type before casting, and it is null by
         * default.
         */
        private Object PreTaskItemCode;
        private String TextContent;
        private String ToDoReasons;
        /**
         * Kept as a String with no parsing, so any date or time text is stored unchanged and
         * ordering or comparing times needs parsing by the caller.
         */
        private String PlanTreatTime;
        /**
         * TreatStatus and FollowResult are plain ints with no range check; the meaning of each
         * number is decided outside this class.
         */
        private int TreatStatus;
        private int FollowResult;
        /**
         * TreatTime, FollowTime, TreatContent and MobileContent are Object-typed, unlike the
         * String PlanTreatTime, so their runtime types may differ from it and each needs its own
         * handling when read.
         */
        private Object TreatTime;
        private Object FollowTime;
        private Object TreatContent;
        private Object MobileContent;
        private int RelationId;
        private String RelationName;
        private int TreatRelationId;
        /**
         * Each Object-typed recommendation slot is null until set; Java serialization of the row
         * succeeds only if whatever is stored in them is serializable, otherwise writing the row
         * throws NotSerializableException.
         */
        private Object ChronicTaskRecommendHospital;
        /**
         * Unlike the neighbouring slots this one has a concrete type, so its doctor fields and
         * service-item list can be read without a cast.
         */
        private ChronicTaskRecommendDoctorBean ChronicTaskRecommendDoctor;
        private Object ChronicTaskRecommendQuestionnaire;
        private Object ChronicTaskRecommendServicePackage;
        private Object ChronicTaskRecommendMallGoods;
        private Object ChronicTaskRecommendPreMedication;
        private Object ChronicTaskRecommendHealthInfo;
        private Object ChronicTaskMedicationGuidance;
        /**
         * Null until setPatientInfo is called, so code reading nested patient fields must check it
         * first.
         */
        private PatientInfoBean PatientInfo;

        public PatientInfoBean getPatientInfo() {
            return PatientInfo;
        }

        /**
         * Replaces the nested reference only; passing null removes the patient details without
         * touching the row's own PatientId or PatientName.
         */
        public void setPatientInfo(PatientInfoBean patientInfo) {
            PatientInfo = patientInfo;
        }

        public Object getChronicTaskRecommendHospital() {
            return ChronicTaskRecommendHospital;
        }

        public void setChronicTaskRecommendHospital(Object chronicTaskRecommendHospital) {
            ChronicTaskRecommendHospital = chronicTaskRecommendHospital;
        }

        public ChronicTaskRecommendDoctorBean getChronicTaskRecommendDoctor() {
            return ChronicTaskRecommendDoctor;
        }

        /**
         * Stores the reference as given, so the caller and this row share one doctor object
         * afterwards and later edits through either are visible to both.
         */
        public void setChronicTaskRecommendDoctor(ChronicTaskRecommendDoctorBean chronicTaskRecommendDoctor) {
            ChronicTaskRecommendDoctor = chronicTaskRecommendDoctor;
        }

        public Object getChronicTaskRecommendQuestionnaire() {
            return ChronicTaskRecommendQuestionnaire;
        }

        public void setChronicTaskRecommendQuestionnaire(Object chronicTaskRecommendQuestionnaire) {
            ChronicTaskRecommendQuestionnaire = chronicTaskRecommendQuestionnaire;
        }

        public Object getChronicTaskRecommendServicePackage() {
            return ChronicTaskRecommendServicePackage;
        }

        public void setChronicTaskRecommendServicePackage(Object chronicTaskRecommendServicePackage) {
            ChronicTaskRecommendServicePackage = chronicTaskRecommendServicePackage;
        }

        public Object getChronicTaskRecommendMallGoods() {
            return ChronicTaskRecommendMallGoods;
        }

        public void setChronicTaskRecommendMallGoods(Object chronicTaskRecommendMallGoods) {
            ChronicTaskRecommendMallGoods = chronicTaskRecommendMallGoods;
        }

        public Object getChronicTaskRecommendPreMedication() {
            return ChronicTaskRecommendPreMedication;
        }

        public void setChronicTaskRecommendPreMedication(Object chronicTaskRecommendPreMedication) {
            ChronicTaskRecommendPreMedication = chronicTaskRecommendPreMedication;
        }

        public Object getChronicTaskRecommendHealthInfo() {
            return ChronicTaskRecommendHealthInfo;
        }

        public void setChronicTaskRecommendHealthInfo(Object chronicTaskRecommendHealthInfo) {
            ChronicTaskRecommendHealthInfo = chronicTaskRecommendHealthInfo;
        }

        public Object getChronicTaskMedicationGuidance() {
            return ChronicTaskMedicationGuidance;
        }

        public void setChronicTaskMedicationGuidance(Object chronicTaskMedicationGuidance) {
            ChronicTaskMedicationGuidance = chronicTaskMedicationGuidance;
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

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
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

        public String getTaskItemCode() {
            return TaskItemCode;
        }

        public void setTaskItemCode(String taskItemCode) {
            TaskItemCode = taskItemCode;
        }

        public String getTaskItemName() {
            return TaskItemName;
        }

        public void setTaskItemName(String taskItemName) {
            TaskItemName = taskItemName;
        }

        public int getTaskStrategyId() {
            return TaskStrategyId;
        }

        public void setTaskStrategyId(int taskStrategyId) {
            TaskStrategyId = taskStrategyId;
        }

        public String getTaskStrategyName() {
            return TaskStrategyName;
        }

        public void setTaskStrategyName(String taskStrategyName) {
            TaskStrategyName = taskStrategyName;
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

        public Object getPreTaskItemCode() {
            return PreTaskItemCode;
        }

        /**
         * Accepts any Object, including null; no conversion to String takes place, even though the
         * related TaskItemCode is a String.
         */
        public void setPreTaskItemCode(Object preTaskItemCode) {
            PreTaskItemCode = preTaskItemCode;
        }

        public String getTextContent() {
            return TextContent;
        }

        public void setTextContent(String textContent) {
            TextContent = textContent;
        }

        public String getToDoReasons() {
            return ToDoReasons;
        }

        public void setToDoReasons(String toDoReasons) {
            ToDoReasons = toDoReasons;
        }

        public String getPlanTreatTime() {
            return PlanTreatTime;
        }

        public void setPlanTreatTime(String planTreatTime) {
            PlanTreatTime = planTreatTime;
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

        public Object getTreatTime() {
            return TreatTime;
        }

        public void setTreatTime(Object treatTime) {
            TreatTime = treatTime;
        }

        public Object getFollowTime() {
            return FollowTime;
        }

        public void setFollowTime(Object followTime) {
            FollowTime = followTime;
        }

        public Object getTreatContent() {
            return TreatContent;
        }

        public void setTreatContent(Object treatContent) {
            TreatContent = treatContent;
        }

        public Object getMobileContent() {
            return MobileContent;
        }

        public void setMobileContent(Object mobileContent) {
            MobileContent = mobileContent;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        public String getRelationName() {
            return RelationName;
        }

        public void setRelationName(String relationName) {
            RelationName = relationName;
        }

        public int getTreatRelationId() {
            return TreatRelationId;
        }

        public void setTreatRelationId(int treatRelationId) {
            TreatRelationId = treatRelationId;
        }

        /**
         * Doctor record attached to a row; its scalar fields are set and read one by one, and
         * DrServiceItems holds per-item entries whose codes are stored apart from the combined
         * SericeItemCodes string.
         */
        public static class ChronicTaskRecommendDoctorBean implements Serializable {

            private int DrId;
            private String DrName;
            private int DrType;
            private int RoleType;
            private String PicturePath;
            private String HospitalName;
            private String DepartmentName;
            private int Position;
            private String PositionName;
            private String DoctorSkill;
            /**
             * InterVolume, PatientAttentDrNum and their Manu-prefixed counterparts are four
             * separate ints; no method adds or compares them, so any combined figure must be
             * computed by the caller.
             */
            private int InterVolume;
            private int PatientAttentDrNum;
            private int ManuPatientAttentDrNum;
            private int ManuInterVolume;
            /**
             * Stored as one String; nothing here splits it or checks it against the SericeItemCode
             * values in DrServiceItems, so the two may disagree.
             */
            private String SericeItemCodes;
            /**
             * IsOnline, CheckStatus and DrStatus are ints rather than booleans, so any int is
             * accepted and stored unchanged.
             */
            private int IsOnline;
            private int CheckStatus;
            private int DrStatus;
            /**
             * Null until set; serializing the doctor needs the List implementation to be
             * serializable, and its elements, DrServiceItemsBean, already are.
             */
            private List<DrServiceItemsBean> DrServiceItems;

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

            public String getSericeItemCodes() {
                return SericeItemCodes;
            }

            public void setSericeItemCodes(String sericeItemCodes) {
                SericeItemCodes = sericeItemCodes;
            }

            public int getIsOnline() {
                return IsOnline;
            }

            public void setIsOnline(int isOnline) {
                IsOnline = isOnline;
            }

            public int getCheckStatus() {
                return CheckStatus;
            }

            public void setCheckStatus(int checkStatus) {
                CheckStatus = checkStatus;
            }

            public int getDrStatus() {
                return DrStatus;
            }

            public void setDrStatus(int drStatus) {
                DrStatus = drStatus;
            }

            /**
             * Returns the live list, so adding, removing or editing items through the returned
             * reference changes this doctor object.
             */
            public List<DrServiceItemsBean> getDrServiceItems() {
                return DrServiceItems;
            }

            public void setDrServiceItems(List<DrServiceItemsBean> drServiceItems) {
                DrServiceItems = drServiceItems;
            }

            /**
             * One service entry for a doctor, holding a code, a name, two prices and a recommend
             * flag, each stored exactly as set.
             */
            public static class DrServiceItemsBean implements Serializable {

                private String SericeItemCode;
                private String SericeItemName;
                /**
                 * Both prices are Strings, so arithmetic or comparison needs parsing first; for
                 * example, comparing "10" with "9" as Strings puts "10" first, because '1' sorts
                 * before '9'.
                 */
                private String OriginalPrice;
                private String Price;
                /**
                 * An int flag with no range check; any value is stored unchanged, and an entry
                 * that was never set reads as 0.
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
         * Nested patient details for a row; its AccountId, PatientId and PatientName duplicate the
         * row's flat fields but are separate storage with no link between them.
         */
        public static class PatientInfoBean implements Serializable {

            private int AccountId;
            private int PatientId;
            private String PatientName;
            private String Mobile;
            private int PatientSex;
            /**
             * Age is a String while PatientSex is an int, so numeric age checks need parsing, and
             * text that is not a number is still stored as given.
             */
            private String PatientAge;
            /**
             * CredNo and Mobile are plain Strings; this class applies no format checks to them and
             * returns them exactly as stored.
             */
            private String CredNo;
            private String PicturePath;
            private String PatientDisGroupName;
            /**
             * RegisterNum and IsAttentWeChat are ints with no range check; IsAttentWeChat is an
             * int flag rather than a boolean, so values other than 0 and 1 are kept as given.
             */
            private int RegisterNum;
            private int IsAttentWeChat;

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

            public String getCredNo() {
                return CredNo;
            }

            public void setCredNo(String credNo) {
                CredNo = credNo;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String picturePath) {
                PicturePath = picturePath;
            }

            public String getPatientDisGroupName() {
                return PatientDisGroupName;
            }

            public void setPatientDisGroupName(String patientDisGroupName) {
                PatientDisGroupName = patientDisGroupName;
            }

            public int getRegisterNum() {
                return RegisterNum;
            }

            public void setRegisterNum(int registerNum) {
                RegisterNum = registerNum;
            }

            public int getIsAttentWeChat() {
                return IsAttentWeChat;
            }

            public void setIsAttentWeChat(int isAttentWeChat) {
                IsAttentWeChat = isAttentWeChat;
            }
        }
    }
}
