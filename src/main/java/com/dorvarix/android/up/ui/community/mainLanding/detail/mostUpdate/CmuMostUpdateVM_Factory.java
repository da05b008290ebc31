/*
 * Builds CmuMostUpdateVM instances for Dagger from providers of the repository, the preferences
 * and the push log helper. get resolves the three providers in that order and hands the values to
 * newInstance, which passes them by position to the view model constructor. create only stores the
 * providers, so nothing is resolved until get is called, and each get call builds a new view
 * model.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuMostUpdateVM_Factory implements Factory<CmuMostUpdateVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public CmuMostUpdateVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  @Override
  public CmuMostUpdateVM get() {
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), pushLogUtilProvider.get());
  }

  public static CmuMostUpdateVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new CmuMostUpdateVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, pushLogUtilProvider);
  }

  public static CmuMostUpdateVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, PushLogUtil pushLogUtil) {
    // This is a positional call, so the argument order here must follow the view model
    // constructor's parameter order.
    return new CmuMostUpdateVM(appSyncRepoImpl, preferencesUtils, pushLogUtil);
  }
}
