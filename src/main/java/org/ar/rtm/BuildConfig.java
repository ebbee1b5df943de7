package org.ar.rtm;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  
  public static final String LIBRARY_PACKAGE_NAME = "org.ar.rtm";
  
  
  @Deprecated
  public static final String APPLICATION_ID = "org.ar.rtm";
  
  
  public static final String BUILD_TYPE = "release";
  
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.0.2.2";
}
