/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The factory has no state, so create
 * always returns one shared instance, and get and provide both return the module's class-name key.
 */
package com.dorvarix.android.up.ui.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; here the module returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(SearchJetsoApoVM_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access, so INSTANCE is built once, and only when
  // create is first called.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchJetsoApoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
