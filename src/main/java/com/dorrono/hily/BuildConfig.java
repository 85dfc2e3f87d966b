package com.dorrono.hily;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean isTest = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.good.fun.happy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 207008;
  public static final String VERSION_NAME = "2.7.8";
  public static final boolean limitCall = true;
  public static final boolean isProxyUser = false;
  public static final String INVITE_CODE = "";
  public static final boolean isTestConfig = false;
  public static final String TINKER_ID = "eb78aac94";
}
