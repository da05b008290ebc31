/*
 * Exposes KeyModule's string through Dagger's Factory interface. create returns one shared
 * instance, which the holder class creates on first use, and provide checks that the module's
 * result is not null before returning it.
 */
package com.dorvarix.android.up.ui.community.draftList.draft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DraftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
