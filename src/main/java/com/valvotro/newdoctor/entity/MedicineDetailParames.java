/*
 * Carries the values for a medicine detail request: three int ids, which read 0 when unset, and a
 * list of medication ids, all accessed through plain getters and setters with no checks.
 */
package com.valvotro.newdoctor.entity;

import java.util.List;

/**
 * 复诊建议---药品:药品http请求参数类
 */

public class MedicineDetailParames {
    private int AccountId;//用户id
    private int MedicationCompanyId;
    private int OrgId;//组织id

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public int getMedicationCompanyId() {
        return MedicationCompanyId;
    }

    public void setMedicationCompanyId(int medicationCompanyId) {
        MedicationCompanyId = medicationCompanyId;
    }

    public int getOrgId() {
        return OrgId;
    }

    public void setOrgId(int orgId) {
        OrgId = orgId;
    }

    public List<Integer> getMedicationIdList() {
        return MedicationIdList;
    }

    public void setMedicationIdList(List<Integer> medicationIdList) {
        MedicationIdList = medicationIdList;
    }

    /**
     * Declared after its accessors, which Java allows; it is null until set, and the reference is
     * stored and returned without copying.
     */
    private List<Integer> MedicationIdList;


}
