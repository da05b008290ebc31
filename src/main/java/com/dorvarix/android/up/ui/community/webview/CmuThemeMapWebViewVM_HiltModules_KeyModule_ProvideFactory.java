/*
 * Supplies the CmuThemeMapWebViewVM key string from KeyModule.provide as a Factory. create returns
 * one shared instance, stored in a nested holder class that the JVM initializes on first use.
 * provide wraps the module call in checkNotNullFromProvides, so a null key fails immediately
 * instead of reaching the set.
 */
package com.dorvarix.android.up.ui.community.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuThemeMapWebViewVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuThemeMapWebViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
