/*
 * Builds DraftViewModel instances for Dagger. On each get call it takes an AppSyncRepoImpl and a
 * PreferencesUtils from their providers and passes them, in that order, to the constructor. create
 * wraps the two providers, and newInstance serves callers that already hold both values.
 */
package com.dorvarix.android.up.ui.community.draftList.draft;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftViewModel_Factory implements Factory<DraftViewModel> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public DraftViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public DraftViewModel get() {
    // Asks both providers afresh on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static DraftViewModel_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new DraftViewModel_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  public static DraftViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new DraftViewModel(appSyncRepoImpl, preferencesUtils);
  }
}
