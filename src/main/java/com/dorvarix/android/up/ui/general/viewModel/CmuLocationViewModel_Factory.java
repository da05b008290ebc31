/*
 * Builds CmuLocationViewModel objects for Dagger by holding one Provider for each constructor
 * dependency. Each call to get() pulls a value from every provider and passes them to newInstance,
 * which runs the constructor. The static create only wraps the three providers, so the instance
 * path and direct callers of newInstance share one place where the arguments are put in order.
 */
package com.dorvarix.android.up.ui.general.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuLocationViewModel_Factory implements Factory<CmuLocationViewModel> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuLocationViewModel_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuLocationViewModel get() {
    // Every call asks all three providers again and builds a new view model. Whether the
    // repository, preferences and saved state are shared between view models depends on how those
    // providers were bound, not on this factory.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuLocationViewModel_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuLocationViewModel_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  /**
   * Arguments go straight to the constructor with no null check, so a null from any provider
   * reaches the view model as is.
   */
  public static CmuLocationViewModel newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuLocationViewModel(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
