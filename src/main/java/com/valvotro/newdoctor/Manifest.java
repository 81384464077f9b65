package com.valvotro.newdoctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Custom permission name, prefixed with the application id.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.valvotro.newdoctor.permission.JPUSH_MESSAGE";
  }
}
