/*
 * Supplies the CmuLocationViewModel key string as a Factory<String>. It calls KeyModule.provide
 * and fails through Preconditions.checkNotNullFromProvides if that returns null.
 */
package com.dorvarix.android.up.ui.general.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, which the JVM builds the first time create() reads INSTANCE;
   * create() never allocates a new one.
   */
  private static final class InstanceHolder {
    private static final CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
