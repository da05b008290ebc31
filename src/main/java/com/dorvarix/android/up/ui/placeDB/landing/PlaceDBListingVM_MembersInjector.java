/*
 * Fills two fields of an existing PlaceDBListingVM. injectMembers takes a PreferencesUtils and a
 * ULEncryptUtil from the stored providers and assigns them through the two static helpers,
 * preferences first.
 */
package com.dorvarix.android.up.ui.placeDB.landing;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDBListingVM_MembersInjector implements MembersInjector<PlaceDBListingVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public PlaceDBListingVM_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  public static MembersInjector<PlaceDBListingVM> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new PlaceDBListingVM_MembersInjector(preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  @Override
  public void injectMembers(PlaceDBListingVM instance) {
    // Injection runs on an instance that is already constructed, so the view model's constructor
    // cannot rely on either field being set yet.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
  }

  public static void injectPreferencesUtils(PlaceDBListingVM instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * Like injectPreferencesUtils, this writes the field directly, so ulEncryptUtil must be visible
   * from this package.
   */
  public static void injectUlEncryptUtil(PlaceDBListingVM instance,
      ULEncryptUtil ulEncryptUtil) {
    instance.ulEncryptUtil = ulEncryptUtil;
  }
}
