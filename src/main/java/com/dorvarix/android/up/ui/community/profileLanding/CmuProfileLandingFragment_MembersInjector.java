/*
 * Fills the fragment's preferencesUtils field through Dagger's MembersInjector contract.
 * injectMembers takes a value from the provider and hands it to the static injectPreferencesUtils.
 * Other code can also call injectPreferencesUtils directly with a PreferencesUtils it already
 * holds.
 */
package com.dorvarix.android.up.ui.community.profileLanding;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CmuProfileLandingFragment_MembersInjector implements MembersInjector<CmuProfileLandingFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuProfileLandingFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuProfileLandingFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuProfileLandingFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuProfileLandingFragment instance) {
    // The provider is asked again on every call, so its scoping decides whether fragments share
    // one PreferencesUtils.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CmuProfileLandingFragment instance,
      PreferencesUtils preferencesUtils) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.preferencesUtils = preferencesUtils;
  }
}
