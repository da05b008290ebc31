/*
 * Supplies MissionVM's class-name key as a Factory. create returns one shared instance held in
 * InstanceHolder, built on first use, and get and provide return the key after a null check.
 */
package com.dorvarix.android.up.ui.jetso.mission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MissionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MissionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
