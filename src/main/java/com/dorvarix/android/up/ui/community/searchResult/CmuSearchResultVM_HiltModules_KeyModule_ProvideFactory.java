/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance kept in a holder class. Each provide call checks that the returned view model key is
 * non-null before handing it on.
 */
package com.dorvarix.android.up.ui.community.searchResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuSearchResultVM_HiltModules.KeyModule.provide());
  }

  // The JVM initializes the holder class on its first use, so INSTANCE is created lazily and
  // exactly once without explicit locking.
  private static final class InstanceHolder {
    private static final CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuSearchResultVM_HiltModules_KeyModule_ProvideFactory();
  }
}
