/*
 * Serializable type with no fields or methods of its own.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class LocationEntity implements Serializable {
}
