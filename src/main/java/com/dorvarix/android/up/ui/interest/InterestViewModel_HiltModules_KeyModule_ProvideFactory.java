/*
 * Supplies the InterestViewModel key string as a Factory<String>. It delegates to
 * KeyModule.provide and rejects a null result with Preconditions.checkNotNullFromProvides.
 */
package com.dorvarix.android.up.ui.interest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InterestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeps a single factory instance, built by JVM class initialization on first access, so every
   * create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final InterestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
