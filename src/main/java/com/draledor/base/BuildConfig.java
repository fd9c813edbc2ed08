package com.draledor.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.draledor.base";
  public static final String BUILD_TYPE = "release";
}
