/*
 * No fields, so Gson reads any JSON object into an empty instance.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;

public class HeduiTiaopeiEntity implements Serializable {
}
