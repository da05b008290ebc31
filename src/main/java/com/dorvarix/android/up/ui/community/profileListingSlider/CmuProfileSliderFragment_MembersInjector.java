/*
 * Sets the preferences field of a CmuProfileSliderFragment from a Dagger provider. The constructor
 * or create keeps the provider. injectMembers fetches a value and hands it to
 * injectPreferencesUtils, which assigns the fragment's field directly, so that field must stay
 * reachable from this package.
 */
package com.dorvarix.android.up.ui.community.profileListingSlider;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuProfileSliderFragment_MembersInjector implements MembersInjector<CmuProfileSliderFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuProfileSliderFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuProfileSliderFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuProfileSliderFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuProfileSliderFragment instance) {
    // Every injection calls get again, so the provider's scope decides whether fragments share one
    // instance.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CmuProfileSliderFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
