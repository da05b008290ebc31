/*
 * Sets the preferencesUtils field of a CmuPostListingSliderFragment for Dagger. injectMembers
 * takes one value from the stored provider on each call and passes it to the static
 * injectPreferencesUtils, which assigns the field directly, so that field must stay reachable from
 * this package. create wraps a provider in a new injector.
 */
package com.dorvarix.android.up.ui.community.postListingSlider;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuPostListingSliderFragment_MembersInjector implements MembersInjector<CmuPostListingSliderFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuPostListingSliderFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuPostListingSliderFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuPostListingSliderFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuPostListingSliderFragment instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CmuPostListingSliderFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
