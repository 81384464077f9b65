/*
 * Holds one page of organization records: a Total count plus a list of ReturnDataBean entries, and
 * each entry nests lists of department and doctor beans. Every class here is a mutable holder with
 * no logic. Values go in only through the setters and come out through the getters unchanged, so
 * no field is checked, copied or derived. Lists are stored and returned by reference, so a caller
 * that changes a returned list changes the one this object holds. Fields keep Java defaults until
 * set: 0 for ints and null for strings, objects and lists.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * Total is kept apart from ReturnData and is not tied to its size. A Total of 25 with a list of 10
 * entries is stored as given, and nothing here compares the two.
 */
public class FamousHospitalPageEntity {

    private int Total;
    /**
     * Null until setReturnData is called, so callers that iterate it must check for null first. An
     * empty list and a null list stay distinct.
     */
    private List<ReturnDataBean> ReturnData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    /**
     * Returns the held list itself, not a copy, so edits through the result change this page's
     * data.
     */
    public List<ReturnDataBean> getReturnData() {
        return ReturnData;
    }

    /**
     * Keeps the passed reference, so later changes the caller makes to that list show through
     * getReturnData.
     */
    public void setReturnData(List<ReturnDataBean> returnData) {
        ReturnData = returnData;
    }

    /**
     * One organization entry. Because it is static, it can be built without an outer page
     * instance, and it holds no link back to the page that lists it.
     */
    public static class ReturnDataBean {

        private int OrgId;
        private String OrgName;
        private String OrgPath;
        private int OrgType;
        /**
         * Reached through getOrdAddress and setOrdAddress, which keep this exact spelling.
         */
        private String OrdAddress;
        private String PicturePath;
        private int ClinicType;
        /**
         * Typed as Object, so it accepts any value and callers must check its runtime type before
         * using it. It stays null until set.
         */
        private Object ServiceTime;
        /**
         * Longitude and Dimension are held as strings and nothing here parses them. A caller that
         * needs numbers must convert them and handle text that does not parse.
         */
        private String Longitude;
        private String Dimension;
        /**
         * Distance and ShowDistance are two independent strings. Neither is computed from the
         * other or from the coordinates, so setting one leaves the other unchanged.
         */
        private String Distance;
        private String ShowDistance;
        /**
         * Both nested lists belong to this one organization entry and default to null, not to an
         * empty list.
         */
        private List<OrgOutpatientDepartsBean> OrgOutpatientDeparts;
        private List<OrgDoctorsBean> OrgDoctors;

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

        public String getOrgPath() {
            return OrgPath;
        }

        public void setOrgPath(String orgPath) {
            OrgPath = orgPath;
        }

        public int getOrgType() {
            return OrgType;
        }

        public void setOrgType(int orgType) {
            OrgType = orgType;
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

        public int getClinicType() {
            return ClinicType;
        }

        public void setClinicType(int clinicType) {
            ClinicType = clinicType;
        }

        public Object getServiceTime() {
            return ServiceTime;
        }

        public void setServiceTime(Object serviceTime) {
            ServiceTime = serviceTime;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getDimension() {
            return Dimension;
        }

        public void setDimension(String dimension) {
            Dimension = dimension;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            Distance = distance;
        }

        public String getShowDistance() {
            return ShowDistance;
        }

        public void setShowDistance(String showDistance) {
            ShowDistance = showDistance;
        }

        public List<OrgOutpatientDepartsBean> getOrgOutpatientDeparts() {
            return OrgOutpatientDeparts;
        }

        public void setOrgOutpatientDeparts(List<OrgOutpatientDepartsBean> orgOutpatientDeparts) {
            OrgOutpatientDeparts = orgOutpatientDeparts;
        }

        public List<OrgDoctorsBean> getOrgDoctors() {
            return OrgDoctors;
        }

        public void setOrgDoctors(List<OrgDoctorsBean> orgDoctors) {
            OrgDoctors = orgDoctors;
        }

        /**
         * Department entry. DisplayOrder is kept as given and no code here sorts by it, so a
         * caller that wants that order must sort the list itself.
         */
        public static class OrgOutpatientDepartsBean {

            private int OrgOutpatientDepartId;
            private String OrgOutpatientDepartName;
            private int DisplayOrder;

            public int getOrgOutpatientDepartId() {
                return OrgOutpatientDepartId;
            }

            public void setOrgOutpatientDepartId(int orgOutpatientDepartId) {
                OrgOutpatientDepartId = orgOutpatientDepartId;
            }

            public String getOrgOutpatientDepartName() {
                return OrgOutpatientDepartName;
            }

            public void setOrgOutpatientDepartName(String orgOutpatientDepartName) {
                OrgOutpatientDepartName = orgOutpatientDepartName;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                DisplayOrder = displayOrder;
            }
        }

        /**
         * Doctor entry. Its OrgId and HospitalId are separate fields, and nothing here checks
         * either against the OrgId of the enclosing ReturnDataBean.
         */
        public static class OrgDoctorsBean {

            private int DrId;
            private String DrName;
            private int DrType;
            private int HospitalId;
            private String HospitalName;
            private int DepartmentId;
            private String DepartmentName;
            private int Position;
            private String PositionName;
            private String DoctorGroup;
            /**
             * PicturePath and TreatMent are Object here, unlike the String PicturePath on
             * ReturnDataBean, so reading them needs a type check or cast.
             */
            private Object PicturePath;
            private Object TreatMent;
            private String DoctorSkill;
            /**
             * Held as one string, and nothing here splits it into separate codes.
             */
            private String SericeItemCodes;
            private int OrgId;
            private int DisplayOrder;
            /**
             * The element type is a wildcard, so items can be read only as Object, and the setter
             * accepts a list of any element type.
             */
            private List<?> DrServiceItems;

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

            public String getPositionName() {
                return PositionName;
            }

            public void setPositionName(String positionName) {
                PositionName = positionName;
            }

            public String getDoctorGroup() {
                return DoctorGroup;
            }

            public void setDoctorGroup(String doctorGroup) {
                DoctorGroup = doctorGroup;
            }

            public Object getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(Object picturePath) {
                PicturePath = picturePath;
            }

            public Object getTreatMent() {
                return TreatMent;
            }

            public void setTreatMent(Object treatMent) {
                TreatMent = treatMent;
            }

            public String getDoctorSkill() {
                return DoctorSkill;
            }

            public void setDoctorSkill(String doctorSkill) {
                DoctorSkill = doctorSkill;
            }

            public String getSericeItemCodes() {
                return SericeItemCodes;
            }

            public void setSericeItemCodes(String sericeItemCodes) {
                SericeItemCodes = sericeItemCodes;
            }

            public int getOrgId() {
                return OrgId;
            }

            public void setOrgId(int orgId) {
                OrgId = orgId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                DisplayOrder = displayOrder;
            }

            /**
             * Returns the held list reference, which is null until set.
             */
            public List<?> getDrServiceItems() {
                return DrServiceItems;
            }

            public void setDrServiceItems(List<?> drServiceItems) {
                DrServiceItems = drServiceItems;
            }
        }
    }
}
