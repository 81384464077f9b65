/*
 * Has no fields or methods, so its instances differ only by their type.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;

public class ShareSuccess implements Serializable {
}
