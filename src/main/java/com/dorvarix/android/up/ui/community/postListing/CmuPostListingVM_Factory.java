/*
 * Builds CmuPostListingVM objects for Dagger. The constructor stores three providers, and each
 * get() call asks every provider for a value in a fixed order (repository, preferences, saved
 * state) and hands them to newInstance, which calls the view model constructor. create is a static
 * alternative to the constructor, and newInstance lets a caller that already holds the three
 * dependencies build the view model without providers.
 */
package com.dorvarix.android.up.ui.community.postListing;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuPostListingVM_Factory implements Factory<CmuPostListingVM> {
  // Asked for a value on every get(), so each view model receives whatever instance this provider
  // returns at that moment.
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuPostListingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuPostListingVM get() {
    // Arguments are evaluated left to right, so the repository provider runs before the
    // preferences and saved-state providers, and nothing here caches the result.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuPostListingVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuPostListingVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuPostListingVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuPostListingVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
