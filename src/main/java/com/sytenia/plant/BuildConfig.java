package com.sytenia.plant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sytenia.plant";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 145700;
  public static final String VERSION_NAME = "1.4.57";
}
