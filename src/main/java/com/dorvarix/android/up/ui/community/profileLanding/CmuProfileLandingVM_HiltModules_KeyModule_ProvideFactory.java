/*
 * Exposes KeyModule's string as a Dagger Factory. create always returns one shared instance from
 * InstanceHolder. Both get and provide go through checkNotNullFromProvides, which fails if the
 * module method returns null.
 */
package com.dorvarix.android.up.ui.community.profileLanding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuProfileLandingVM_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE only when create first touches this holder class, and class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuProfileLandingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
