package com.branono.memeshorts.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.branono.memeshorts.common";

  public static final String BUILD_TYPE = "release";
}
