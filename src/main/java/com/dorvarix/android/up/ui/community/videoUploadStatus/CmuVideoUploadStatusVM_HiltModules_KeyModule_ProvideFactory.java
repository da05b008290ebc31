/*
 * Exposes the CmuVideoUploadStatusVM key string from KeyModule.provide as a Factory. create hands
 * back one shared instance, kept in a nested holder class that the JVM initializes on first
 * access. provide passes the module's result through checkNotNullFromProvides, so a null return
 * fails at once instead of entering the key set.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuVideoUploadStatusVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuVideoUploadStatusVM_HiltModules_KeyModule_ProvideFactory();
  }
}
