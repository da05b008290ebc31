/*
 * Exposes the CmuWebViewVM key string from KeyModule.provide as a Factory, using one shared
 * instance held in a nested holder class that is loaded on first use. provide passes the value
 * through a non-null check, so a null returned by the module fails immediately.
 */
package com.dorvarix.android.up.ui.community.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("KotlinInternal")
public final class CmuWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuWebViewVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuWebViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}
