/*
 * Copies a PreferencesUtils instance from a Dagger provider into the preferencesUtils field of a
 * BadgeListingPointDetailFragment. create wraps the provider. injectMembers fetches one value per
 * call and hands it to the static setter, which generated components can also call directly.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgeListingPointDetailFragment_MembersInjector implements MembersInjector<BadgeListingPointDetailFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public BadgeListingPointDetailFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<BadgeListingPointDetailFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new BadgeListingPointDetailFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BadgeListingPointDetailFragment instance) {
    // Asks the provider again on every call, so whether fragments share one instance depends on
    // how the provider is scoped.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(BadgeListingPointDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    // Writes the field directly, so the fragment's field must stay visible within this package.
    instance.preferencesUtils = preferencesUtils;
  }
}
