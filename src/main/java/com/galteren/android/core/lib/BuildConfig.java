package com.galteren.android.core.lib;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.galteren.android.core.lib";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final String APP_VERSION_NAME = "5.2.2";
    public static final java.util.Date BUILD_TIME = new java.util.Date(1662369843071L);
    public static final String CORE_VERSION_NAME = "5.2.1";
}
