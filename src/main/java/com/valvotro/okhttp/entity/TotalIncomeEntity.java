/*
 * Carries three integer counts and one income amount as plain fields with pass-through getters and
 * setters. Nothing is derived or validated, and unset fields read as zero.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class TotalIncomeEntity implements Serializable{
    private int OrgPatNum;
    /**
     * Stored as a binary floating-point double, so a fractional amount such as 0.1 is not held
     * exactly.
     */
    private double TotalIncome;
    private int TodayRegisterNum;

    public int getOrgPatNum() {
        return OrgPatNum;
    }

    public void setOrgPatNum(int orgPatNum) {
        OrgPatNum = orgPatNum;
    }

    public double getTotalIncome() {
        return TotalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        TotalIncome = totalIncome;
    }

    public int getTodayRegisterNum() {
        return TodayRegisterNum;
    }

    public void setTodayRegisterNum(int todayRegisterNum) {
        TodayRegisterNum = todayRegisterNum;
    }

    /**
     * 未标签的签约用户数
     */
    private int NoTagOrgPatientNum;

    public int getNoTagOrgPatientNum() {
        return NoTagOrgPatientNum;
    }

    public void setNoTagOrgPatientNum(int NoTagOrgPatientNum) {
        this.NoTagOrgPatientNum = NoTagOrgPatientNum;
    }
}
