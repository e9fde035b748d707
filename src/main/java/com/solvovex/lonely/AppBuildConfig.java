/*
 * Compile-time build constants: release build with debug off, application id, distribution flavor,
 * and version code and name.
 */
package com.solvovex.lonely;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solvovex.lonely";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 71;
  public static final String VERSION_NAME = "1.1.4";
}
