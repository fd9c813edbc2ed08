package com.quatetix.ad.tradplus;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quatetix.ad.tradplus";
  public static final String BUILD_TYPE = "release";
}
