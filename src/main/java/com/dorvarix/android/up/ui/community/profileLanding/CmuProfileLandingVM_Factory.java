/*
 * Builds CmuProfileLandingVM instances for Dagger from three providers: an AppSync repository, a
 * preferences helper and a SavedStateHandle. get resolves each provider when it is called and
 * passes the results, in that order, to newInstance, which calls the view model constructor. The
 * static create takes the same providers and wraps them in a new factory.
 */
package com.dorvarix.android.up.ui.community.profileLanding;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuProfileLandingVM_Factory implements Factory<CmuProfileLandingVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuProfileLandingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuProfileLandingVM get() {
    // Each call resolves all three providers again, so every view model gets whatever the
    // providers return at that moment.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuProfileLandingVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuProfileLandingVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  // Callers that already hold the three instances can build the view model here without providers.
  // The argument order follows the constructor's parameter order.
  public static CmuProfileLandingVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuProfileLandingVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
