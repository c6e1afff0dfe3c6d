package com.app.wlanpass;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jsharerwifi.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wifiVeryEnjoy";
  public static final int VERSION_CODE = 177;
  public static final String VERSION_NAME = "1.7.7";
  public static final String cp = "CW206";
}
