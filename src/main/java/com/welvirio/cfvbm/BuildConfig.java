package com.welvirio.cfvbm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvirio.cfvbm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Vivo";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "4.0.2";
}
