package com.ss.android.ugc.aweme.framework.services;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.ss.android.ugc.aweme.framework.services";

  public static final boolean DEBUG = false;
}
