package com.beltetia.beltetia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beltetia.beltetia";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String SHA = "36ee82ce";

  public static final String BUILD_TIME = "2023-07-05 17:53";

  public static final String VERSION_BUILD = "13050000";

  public static final int VERSION_CODE = 13050000;

  public static final String VERSION_NAME = "13.5.0";

}
