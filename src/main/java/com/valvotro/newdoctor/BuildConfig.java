package com.valvotro.newdoctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvotro.newdoctor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "1.7.8";
  public static final String CLIENTID = "YOUR_CLIENT_ID";                
  public static final int IM_APP_ID = 0;                
  public static final int IM_ACCOUNT_TYPE = 36176;                
  public static final String APKNAME = "yunyisheng.apk";
  public static final Boolean IS_DEBUG = false;
  public static final Boolean IS_SWITCH_ENVIRONMENT = IS_DEBUG;
}
