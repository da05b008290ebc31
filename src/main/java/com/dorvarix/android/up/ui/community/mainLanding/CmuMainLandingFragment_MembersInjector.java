/*
 * Fills the preferencesUtils field of a CmuMainLandingFragment. injectMembers asks the held
 * provider for a value and passes it to the static injectPreferencesUtils, which assigns the field
 * directly. Because of that direct assignment, the field cannot be private. Callers that already
 * hold a PreferencesUtils can use the static method without going through a provider.
 */
package com.dorvarix.android.up.ui.community.mainLanding;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuMainLandingFragment_MembersInjector implements MembersInjector<CmuMainLandingFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuMainLandingFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuMainLandingFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuMainLandingFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuMainLandingFragment instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CmuMainLandingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
