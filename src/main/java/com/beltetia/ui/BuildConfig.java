package com.beltetia.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.beltetia.ui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String DEEPLINK_SCHEME_AND_HOST = "com.beltetia.beltetia://deeplink.example";
}
