package com.valvotro.newdoctor.entity;

import java.io.Serializable;

/**
 * The doctor's login and the chosen patient, as JSON for the prescription web pages.
 */
public class PrescriptionMessageEntity<T> implements Serializable {

    private LoginEntity Doctor;
    private T Patient;

    public LoginEntity getDoctor() {
        return Doctor;
    }

    public void setDoctor(LoginEntity Doctor) {
        this.Doctor = Doctor;
    }

    public T getPatient() {
        return Patient;
    }

    public void setPatient(T Patient) {
        this.Patient = Patient;
    }
}
