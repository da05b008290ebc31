/*
 * Supplies the view model key string to Dagger by delegating to KeyModule.provide, wrapped in a
 * non-null check that fails if the module returns null. The factory holds no state, so create
 * hands out one shared instance. That instance is kept in the nested holder class, which the JVM
 * initializes on first use.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuLocationThemeFilterVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuLocationThemeFilterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
