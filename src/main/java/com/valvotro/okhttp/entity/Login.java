/*
 * Holds a String Token and a nested UserBean as plain mutable data, each with a toString method.
 * Login.toString pulls in UserBean.toString through string concatenation, so the nested object's
 * text appears inside the outer one.
 */
package com.valvotro.okhttp.entity;

import java.util.List;

public class Login {

    private String Token;
    private UserBean User;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public UserBean getUser() {
        return User;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    @Override
    public String toString() {
        // Concatenation turns a null Token or User into the text null, so an unfilled object
        // prints as Login{Token='null', User=null}; a non-null User contributes its own toString
        // output.
        return "Login{" +
                "Token='" + Token + '\'' +
                ", User=" + User +
                '}';
    }

    /**
     * Static nested class holding the user fields; it needs no Login instance and can be created
     * alone.
     */
    public static class UserBean {

        private int DoctorId;
        private int DrType;
        private int Position;
        private String DoctorName;
        private int Sex;
        private String Mobile;
        private int Status;
        private int RoleType;
        /**
         * A list of Integers rather than a single int; null until set, and the getter returns the
         * stored reference itself.
         */
        private List<Integer> OrgId;

        public int getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(int DoctorId) {
            this.DoctorId = DoctorId;
        }

        public int getDrType() {
            return DrType;
        }

        public void setDrType(int DrType) {
            this.DrType = DrType;
        }

        public int getPosition() {
            return Position;
        }

        public void setPosition(int Position) {
            this.Position = Position;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getRoleType() {
            return RoleType;
        }

        public void setRoleType(int RoleType) {
            this.RoleType = RoleType;
        }

        public List<Integer> getOrgId() {
            return OrgId;
        }

        public void setOrgId(List<Integer> OrgId) {
            this.OrgId = OrgId;
        }

        @Override
        public String toString() {
            // Quotes only the two String fields; int fields print as bare numbers and OrgId prints
            // through List.toString, for example OrgId=[3, 7], or OrgId=null when unset.
            return "UserBean{" +
                    "DoctorId=" + DoctorId +
                    ", DrType=" + DrType +
                    ", Position=" + Position +
                    ", DoctorName='" + DoctorName + '\'' +
                    ", Sex=" + Sex +
                    ", Mobile='" + Mobile + '\'' +
                    ", Status=" + Status +
                    ", RoleType=" + RoleType +
                    ", OrgId=" + OrgId +
                    '}';
        }
    }
}
