/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class TaskSelectEntity<T> implements Serializable {
}
