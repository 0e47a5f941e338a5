package com.driver.towr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.driver.towr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 49;
  public static final String VERSION_NAME = "5.8";
  public static final String BASE_URL = System.getProperty("towr.base_url", "https://api.example/api/v1/");
  public static final String FIREBASE_URL = "https://database.example";
}
