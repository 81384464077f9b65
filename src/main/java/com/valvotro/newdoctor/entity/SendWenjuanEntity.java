/*
 * Bundles three int identifiers and a list of patient ids into a Serializable value; the ints read
 * as 0 until set and the list stays null.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class SendWenjuanEntity implements Serializable {

    private int ChronicQuestionnaireId;
    private int QuestionnaireId;
    private int DrId;
    /**
     * Stored and returned as the same reference. Java serialization of this object succeeds only
     * if the supplied list's own class is Serializable, as ArrayList is.
     */
    private List<Integer> PatientIds;

    public int getChronicQuestionnaireId() {
        return ChronicQuestionnaireId;
    }

    public void setChronicQuestionnaireId(int ChronicQuestionnaireId) {
        this.ChronicQuestionnaireId = ChronicQuestionnaireId;
    }

    public int getQuestionnaireId() {
        return QuestionnaireId;
    }

    public void setQuestionnaireId(int QuestionnaireId) {
        this.QuestionnaireId = QuestionnaireId;
    }

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int DrId) {
        this.DrId = DrId;
    }

    public List<Integer> getPatientIds() {
        return PatientIds;
    }

    public void setPatientIds(List<Integer> PatientIds) {
        this.PatientIds = PatientIds;
    }
}
