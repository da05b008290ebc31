/*
 * Fills the preferencesUtils field of a CmuPostCreateFragmentV2 after it is constructed. create
 * wraps a provider, and injectMembers resolves that provider on each call and hands the value to
 * the static setter, which other injection code can also call directly.
 */
package com.dorvarix.android.up.ui.community.postCreateV2;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuPostCreateFragmentV2_MembersInjector implements MembersInjector<CmuPostCreateFragmentV2> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuPostCreateFragmentV2_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuPostCreateFragmentV2> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuPostCreateFragmentV2_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuPostCreateFragmentV2 instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so preferencesUtils must stay non-private and reachable from this
   * package, and renaming it breaks this line.
   */
  public static void injectPreferencesUtils(CmuPostCreateFragmentV2 instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
