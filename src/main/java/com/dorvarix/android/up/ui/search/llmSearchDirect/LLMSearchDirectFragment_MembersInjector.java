/*
 * Fills the preferencesUtils field of an LLMSearchDirectFragment. injectMembers asks the held
 * Provider for a PreferencesUtils on each call and passes it to the static injectPreferencesUtils,
 * which assigns the field. The static method also lets a caller that already has a
 * PreferencesUtils set the field without a Provider.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LLMSearchDirectFragment}.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LLMSearchDirectFragment_MembersInjector implements MembersInjector<LLMSearchDirectFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LLMSearchDirectFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LLMSearchDirectFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LLMSearchDirectFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LLMSearchDirectFragment instance) {
    // The provider is consulted on every call, so injecting the same fragment twice asks it twice
    // and keeps the second value.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(LLMSearchDirectFragment instance,
      PreferencesUtils preferencesUtils) {
    // Assigns the field directly, which requires it to be visible from this package, and replaces
    // any value already there.
    instance.preferencesUtils = preferencesUtils;
  }
}
