/*
 * Builds CmuLocationThemeFilterVM instances for Dagger from the three providers passed to the
 * constructor. Each get() call asks every provider for a value and hands the values to
 * newInstance, which calls the view model constructor, so each call returns a new view model.
 * create is equivalent to calling the constructor. newInstance serves callers that already hold
 * the repository, preferences and saved state handle and need no providers.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter;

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
public final class CmuLocationThemeFilterVM_Factory implements Factory<CmuLocationThemeFilterVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuLocationThemeFilterVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuLocationThemeFilterVM get() {
    // The providers are asked in the constructor's parameter order (repository, preferences, then
    // saved state handle) on every call. This factory caches nothing, so any sharing of
    // dependencies comes from the providers themselves.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuLocationThemeFilterVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuLocationThemeFilterVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuLocationThemeFilterVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuLocationThemeFilterVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
