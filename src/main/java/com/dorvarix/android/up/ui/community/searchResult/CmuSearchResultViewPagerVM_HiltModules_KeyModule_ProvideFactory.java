/*
 * Wraps KeyModule.provide for CmuSearchResultViewPagerVM as a Dagger Factory of String. create
 * always returns a single shared instance from a holder class. provide checks that the returned
 * name is non-null before returning it.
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
public final class CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuSearchResultViewPagerVM_HiltModules.KeyModule.provide());
  }

  // The holder is initialized by the JVM on first access, which creates the singleton lazily and
  // only once.
  private static final class InstanceHolder {
    private static final CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuSearchResultViewPagerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
