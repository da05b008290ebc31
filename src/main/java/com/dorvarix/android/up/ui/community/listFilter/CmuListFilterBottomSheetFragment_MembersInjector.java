/*
 * Sets a CmuListFilterBottomSheetFragment's preferencesUtils field from a provider stored at
 * construction. injectMembers fetches one value on each call and hands it to the static
 * injectPreferencesUtils. Callers that already hold a value can call that helper directly.
 */
package com.dorvarix.android.up.ui.community.listFilter;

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
public final class CmuListFilterBottomSheetFragment_MembersInjector implements MembersInjector<CmuListFilterBottomSheetFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuListFilterBottomSheetFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuListFilterBottomSheetFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuListFilterBottomSheetFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuListFilterBottomSheetFragment instance) {
    // Fetches from the provider on every call, so provider scoping decides whether fragments share
    // one instance.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CmuListFilterBottomSheetFragment instance,
      PreferencesUtils preferencesUtils) {
    // Assigns the field directly, so that field must not be private.
    instance.preferencesUtils = preferencesUtils;
  }
}
