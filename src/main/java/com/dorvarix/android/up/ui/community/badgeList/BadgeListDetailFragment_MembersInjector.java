/*
 * Sets the preferencesUtils field of a BadgeListDetailFragment. injectMembers asks the stored
 * provider for one value per call and passes it to the static setter, which writes the field
 * directly, so that field must be visible from this package.
 */
package com.dorvarix.android.up.ui.community.badgeList;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeListDetailFragment_MembersInjector implements MembersInjector<BadgeListDetailFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  // The provider is only stored here and is not queried until injectMembers runs.
  public BadgeListDetailFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<BadgeListDetailFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new BadgeListDetailFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BadgeListDetailFragment instance) {
    // The provider is called once per injected fragment, so each injection may receive a fresh or
    // a shared object.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(BadgeListDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
