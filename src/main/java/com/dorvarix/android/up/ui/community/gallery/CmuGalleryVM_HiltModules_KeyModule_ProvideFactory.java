/*
 * Supplies the CmuGalleryVM key string to Dagger through a stateless factory, shared as one lazily
 * created instance.
 */
package com.dorvarix.android.up.ui.community.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuGalleryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuGalleryVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access here, so the shared factory is created
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(CmuGalleryVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuGalleryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuGalleryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
