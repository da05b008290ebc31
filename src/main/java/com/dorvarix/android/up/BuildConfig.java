package com.dorvarix.android.up;

/**
 * Build constants, in the form the Android build generates them.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
