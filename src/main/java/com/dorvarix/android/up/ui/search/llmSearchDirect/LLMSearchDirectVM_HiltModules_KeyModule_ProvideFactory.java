/*
 * Supplies the LLMSearchDirectVM key string from KeyModule.provide. Both get and the static
 * provide return it after checkNotNullFromProvides. create always returns the single shared
 * instance kept by InstanceHolder.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the module's return value for null before handing it on.
    return Preconditions.checkNotNullFromProvides(LLMSearchDirectVM_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access, so the shared factory is created lazily the
  // first time create() runs.
  private static final class InstanceHolder {
    private static final LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LLMSearchDirectVM_HiltModules_KeyModule_ProvideFactory();
  }
}
