package com.nornefen.geer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nornefen.geer";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2221;
  public static final String VERSION_NAME = "2.2.21";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "34423336423331";
}
