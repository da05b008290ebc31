/*
 * Supplies the JetSoMainVM key string as a Factory<String>. It calls KeyModule.provide and fails
 * through Preconditions.checkNotNullFromProvides on a null result.
 */
package com.dorvarix.android.up.ui.jetso.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JetSoMainVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JetSoMainVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JetSoMainVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory, which the JVM creates on first access, so create() returns the same
   * object every time.
   */
  private static final class InstanceHolder {
    private static final JetSoMainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new JetSoMainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
