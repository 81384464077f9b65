/*
 * Empty Serializable type that holds no data of its own.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class DoctorPatientRelationEntity implements Serializable {
}
