/*
 * Supplies the CmuHashTagVM key string to Dagger through a stateless factory, shared as one lazily
 * created instance.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuHashTagVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuHashTagVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access here, so the shared factory is created
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(CmuHashTagVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuHashTagVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuHashTagVM_HiltModules_KeyModule_ProvideFactory();
  }
}
