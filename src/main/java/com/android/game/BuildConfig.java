package com.android.game;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.android.game";
  public static final String BUILD_TIME = "";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final String CHANNEL = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.39";
  public static final int SCHEMA_VERSION = 1;
  public static final String VERSION_STRING = "1.0.39";
  public static final String SLOT_PREFIX = "talnerel-max-";
  public static final String TARGET = "all";
}
