/*
 * Declares a serializable type with no fields or methods, so its instances carry no data.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class OrderUnreadNumberEntity implements Serializable {
}
