/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class PatientOrgListEntity implements Serializable {
}
