package com.beltetia.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.beltetia.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
}
