/*
 * Fills a fragment's preferencesUtils field from a Dagger Provider. create and the constructor
 * only store the provider. Each injectMembers call asks the provider for a value and passes it to
 * the static injectPreferencesUtils, which assigns the field directly, so the field must not be
 * private.
 */
package com.dorvarix.android.up.ui.community.postListing;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class CmuPostListingFragment_MembersInjector implements MembersInjector<CmuPostListingFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuPostListingFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuPostListingFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuPostListingFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuPostListingFragment instance) {
    // The provider is queried once per injection. Whether repeated injections share one object
    // depends on how the provider is bound.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CmuPostListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
