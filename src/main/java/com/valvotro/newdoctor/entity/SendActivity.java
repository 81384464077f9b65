/*
 * Bundles a DrId, a title, content text, a share link and a list of recipients, each recipient a
 * PatientsBean with an account id and a name. The recipient list is stored and returned as the
 * same reference, so adding patients through getPatients changes this object, and it is null until
 * set. PatientsBean is a static nested Serializable class so the whole message, list included, can
 * pass through Java serialization.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class SendActivity implements Serializable {

    private int DrId;
    private String Title;
    private String Content;
    private String ShareLink;
    private List<PatientsBean> Patients;

    public int getDrId() {
        return DrId;
    }

    public void setDrId(int DrId) {
        this.DrId = DrId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String ShareLink) {
        this.ShareLink = ShareLink;
    }

    public List<PatientsBean> getPatients() {
        return Patients;
    }

    public void setPatients(List<PatientsBean> Patients) {
        this.Patients = Patients;
    }

    public static class PatientsBean implements Serializable {

        private int AccountId;
        private String PatientName;

        public int getAccountId() {
            return AccountId;
        }

        public void setAccountId(int AccountId) {
            this.AccountId = AccountId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }
    }
}
