/*
 * Sets the preferencesUtils field of a BadgeListFragment. injectMembers asks the stored provider
 * for one value per call and passes it to the static setter, which writes the field directly, so
 * that field must be visible from this package.
 */
package com.dorvarix.android.up.ui.community.badgeList;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeListFragment_MembersInjector implements MembersInjector<BadgeListFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  // The provider is only stored here and is not queried until injectMembers runs.
  public BadgeListFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<BadgeListFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new BadgeListFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BadgeListFragment instance) {
    // The provider is called once per injected fragment, so each injection may receive a fresh or
    // a shared object.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(BadgeListFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
