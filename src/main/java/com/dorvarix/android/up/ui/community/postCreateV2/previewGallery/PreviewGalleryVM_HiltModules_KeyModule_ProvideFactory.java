/*
 * Exposes PreviewGalleryVM's KeyModule.provide as a Dagger Factory<String>; get and the static
 * provide return the key after Preconditions rejects a null, and create always returns one shared
 * instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewGalleryVM_HiltModules.KeyModule.provide());
  }

  // Initialized on first access to INSTANCE, giving lazy, one-time construction.
  private static final class InstanceHolder {
    private static final PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewGalleryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
