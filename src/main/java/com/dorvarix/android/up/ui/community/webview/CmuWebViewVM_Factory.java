/*
 * Builds CmuWebViewVM instances for Dagger from three providers: an AppSyncRepoImpl,
 * PreferencesUtils and a SavedStateHandle. get pulls one value from each provider and passes them
 * to newInstance, which calls the constructor with the arguments in that fixed order. create is a
 * static shortcut to the constructor that keeps the providers unresolved until get runs.
 */
package com.dorvarix.android.up.ui.community.webview;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuWebViewVM_Factory implements Factory<CmuWebViewVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuWebViewVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuWebViewVM get() {
    // Asks every provider again on each call, so whether view models share dependencies depends on
    // each provider's own scope.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuWebViewVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuWebViewVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds the three dependencies can construct the view model
  // without a factory instance.
  public static CmuWebViewVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuWebViewVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
