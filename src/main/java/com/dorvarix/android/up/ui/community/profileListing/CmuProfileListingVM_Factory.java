/*
 * Builds CmuProfileListingVM instances for Dagger. The factory keeps three providers. get pulls
 * one value from each, in repository, preferences and saved-state order, and hands them to
 * newInstance, which calls the view model's constructor with the same argument order. newInstance
 * can also be called directly with ready values when no providers are involved.
 */
package com.dorvarix.android.up.ui.community.profileListing;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuProfileListingVM_Factory implements Factory<CmuProfileListingVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuProfileListingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuProfileListingVM get() {
    // Each get requests a fresh value from every provider, so each view model receives whatever
    // its SavedStateHandle provider returns at that moment.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuProfileListingVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuProfileListingVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuProfileListingVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuProfileListingVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
