/*
 * Dagger factory for the string from GenMainListViewModel_HiltModules.KeyModule. create returns
 * the single instance held in InstanceHolder.
 */
package com.dorvarix.android.up.ui.general.mainList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenMainListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenMainListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide method returns null, as Dagger requires for any @Provides
    // result.
    return Preconditions.checkNotNullFromProvides(GenMainListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenMainListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenMainListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
