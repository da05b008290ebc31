/*
 * Creates PlaceDBBookmarkListingVM instances for Hilt. get builds the view model from the
 * SavedStateHandle provider, then sets PreferencesUtils and ULEncryptUtil on it. Both values go
 * through the static setters in PlaceDBListingVM_MembersInjector rather than setters of this view
 * model's own.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingVM_MembersInjector;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceDBBookmarkListingVM_Factory implements Factory<PlaceDBBookmarkListingVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public PlaceDBBookmarkListingVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  @Override
  public PlaceDBBookmarkListingVM get() {
    // The constructor runs before either member is set, so it cannot use preferencesUtils or
    // ulEncryptUtil yet.
    PlaceDBBookmarkListingVM instance = newInstance(savedStateHandleProvider.get());
    // Each get call takes fresh values from both providers, so sharing between view models depends
    // on each provider's scope.
    PlaceDBListingVM_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    PlaceDBListingVM_MembersInjector.injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
    return instance;
  }

  public static PlaceDBBookmarkListingVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new PlaceDBBookmarkListingVM_Factory(savedStateHandleProvider, preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  /**
   * Only runs the constructor, so a view model built through this call alone lacks the two members
   * that get sets.
   */
  public static PlaceDBBookmarkListingVM newInstance(SavedStateHandle savedStateHandle) {
    return new PlaceDBBookmarkListingVM(savedStateHandle);
  }
}
