package com.lorvevel.heyni.teacher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvevel.heyni.teacher";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.2";
  // Fields from build type: release
  public static final String HOME_URL = "https://api.home-service.example//";
  public static final String H5_URL_HOME = "https://h5.web-service.example/";
  public static final boolean IS_DEVELOPER = false;
  public static final boolean LOG_DEBUG = false;
}
