/*
 * Creates CmuThemeMapWebViewVM objects from three Providers: an AppSyncRepoImpl, a
 * PreferencesUtils and a SavedStateHandle. get() pulls one value from each Provider on every call
 * and forwards them in that order to newInstance, which invokes the view model's constructor, so
 * each call returns a new view model. create is a static way to build this factory from the same
 * three Providers. Callers that already hold the three dependencies can call newInstance directly
 * and skip the Providers.
 */
package com.dorvarix.android.up.ui.community.webview;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuThemeMapWebViewVM_Factory implements Factory<CmuThemeMapWebViewVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuThemeMapWebViewVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuThemeMapWebViewVM get() {
    // All three Providers are resolved again on each call. Whether the repository, preferences or
    // handle are shared with other objects depends on each Provider, not on this factory.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuThemeMapWebViewVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuThemeMapWebViewVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuThemeMapWebViewVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuThemeMapWebViewVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
