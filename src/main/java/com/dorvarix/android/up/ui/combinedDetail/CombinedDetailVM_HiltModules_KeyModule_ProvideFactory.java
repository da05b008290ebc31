/*
 * Provides the CombinedDetailVM key string as a Dagger factory. get() and provide() both delegate
 * to KeyModule.provide(), and checkNotNullFromProvides fails on a null result. create always
 * returns one shared instance.
 */
package com.dorvarix.android.up.ui.combinedDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CombinedDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CombinedDetailVM_HiltModules.KeyModule.provide());
  }

  // This holder class is loaded on first access, so the shared instance is built once and only
  // when create is first called.
  private static final class InstanceHolder {
    private static final CombinedDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CombinedDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
