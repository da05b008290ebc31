/*
 * Builds CombinedDetailVM objects from three providers. get() asks each provider for a value and
 * passes the three values to newInstance, which calls the constructor, so every get() yields a
 * separate view model. create only wraps the providers without calling them, so no dependency is
 * resolved before the first get().
 */
package com.dorvarix.android.up.ui.combinedDetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedDetailVM_Factory implements Factory<CombinedDetailVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CombinedDetailVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CombinedDetailVM get() {
    // The argument order here, repository, preferences and saved state handle, must match
    // newInstance and the constructor.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CombinedDetailVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CombinedDetailVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds resolved dependencies can build the view model without
  // any providers.
  public static CombinedDetailVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CombinedDetailVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
