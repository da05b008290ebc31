/*
 * Creates CmuPostDetailBottomSheetReportVM instances for Dagger from two providers, one for
 * AppSyncRepoImpl and one for PreferencesUtils. get() resolves both and hands them to newInstance,
 * which calls the view model constructor directly, while create() only wraps the providers.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuPostDetailBottomSheetReportVM_Factory implements Factory<CmuPostDetailBottomSheetReportVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuPostDetailBottomSheetReportVM_Factory(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public CmuPostDetailBottomSheetReportVM get() {
    // Dependencies are resolved in constructor order, repository first and then preferences, and
    // both are fetched from their providers again on each call.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get());
  }

  public static CmuPostDetailBottomSheetReportVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuPostDetailBottomSheetReportVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static CmuPostDetailBottomSheetReportVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils) {
    return new CmuPostDetailBottomSheetReportVM(appSyncRepoImpl, preferencesUtils);
  }
}
