/*
 * Groups one DoctorPatientRelationEntity with one PatientInfoEntity into a single serializable
 * record. Both references start null and are stored and returned as given, without copying, so a
 * caller that edits a returned object edits the one held here.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class InquiryRecordListDataEntity implements Serializable {

    private DoctorPatientRelationEntity DoctorPatientRelation;
    private PatientInfoEntity PatientInfo;

    public DoctorPatientRelationEntity getDoctorPatientRelation() {
        return DoctorPatientRelation;
    }

    public void setDoctorPatientRelation(DoctorPatientRelationEntity DoctorPatientRelation) {
        this.DoctorPatientRelation = DoctorPatientRelation;
    }

    public PatientInfoEntity getPatientInfo() {
        return PatientInfo;
    }

    public void setPatientInfo(PatientInfoEntity PatientInfo) {
        this.PatientInfo = PatientInfo;
    }
}
