/*
 * Supplies a String for dependency injection by calling
 * MissionEasterEggVM_HiltModules.KeyModule.provide. The factory holds no state, so one shared
 * instance serves every caller, and each get call runs the module method again.
 */
package com.dorvarix.android.up.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(MissionEasterEggVM_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the instance is built when create first runs.
  private static final class InstanceHolder {
    private static final MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionEasterEggVM_HiltModules_KeyModule_ProvideFactory();
  }
}
