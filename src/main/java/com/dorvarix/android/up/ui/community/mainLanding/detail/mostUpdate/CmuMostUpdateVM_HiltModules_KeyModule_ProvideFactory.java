/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create hands back one shared instance
 * kept in a nested holder class, which is initialised on first access. provide checks that the
 * module's result is not null before returning it.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuMostUpdateVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuMostUpdateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
