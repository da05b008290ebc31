/*
 * Sets PreferencesUtils and ULEncryptUtil on an existing PlaceDBBookmarkListingVM. Both writes go
 * through PlaceDBListingVM_MembersInjector's static setters. Each injectMembers call takes a fresh
 * get from both providers.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing;

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM_MembersInjector;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDBBookmarkListingVM_MembersInjector implements MembersInjector<PlaceDBBookmarkListingVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public PlaceDBBookmarkListingVM_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  public static MembersInjector<PlaceDBBookmarkListingVM> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new PlaceDBBookmarkListingVM_MembersInjector(preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  @Override
  public void injectMembers(PlaceDBBookmarkListingVM instance) {
    // Sets the same two members in the same order as PlaceDBBookmarkListingVM_Factory.get does
    // after construction.
    PlaceDBListingVM_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    PlaceDBListingVM_MembersInjector.injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
  }
}
