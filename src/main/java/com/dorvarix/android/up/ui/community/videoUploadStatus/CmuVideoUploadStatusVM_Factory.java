/*
 * Creates CmuVideoUploadStatusVM objects by pulling an AppSyncRepoImpl and a PreferencesUtils from
 * their Providers and passing both to the view model's constructor. get() resolves the two
 * dependencies on every call, so each call yields a new view model. newInstance does the same
 * construction for callers that already hold the dependencies.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuVideoUploadStatusVM_Factory implements Factory<CmuVideoUploadStatusVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuVideoUploadStatusVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public CmuVideoUploadStatusVM get() {
    // The arguments are fetched in constructor parameter order: repository first, then
    // preferences.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static CmuVideoUploadStatusVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuVideoUploadStatusVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  public static CmuVideoUploadStatusVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new CmuVideoUploadStatusVM(appSyncRepoImpl, preferencesUtils);
  }
}
