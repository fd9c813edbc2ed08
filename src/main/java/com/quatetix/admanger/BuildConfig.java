package com.quatetix.admanger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatetix.admanger";
  public static final String BUILD_TYPE = "release";
}
