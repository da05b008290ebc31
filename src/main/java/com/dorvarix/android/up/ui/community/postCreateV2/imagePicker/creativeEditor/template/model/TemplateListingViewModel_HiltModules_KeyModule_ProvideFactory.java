/*
 * Exposes KeyModule.provide as a Dagger Factory<String>: get and the static provide both return
 * the module's key string after Preconditions rejects a null return, and create hands out one
 * shared instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateListingViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded only when create first reads INSTANCE, so JVM class initialization builds the single
  // instance lazily and once.
  private static final class InstanceHolder {
    private static final TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
