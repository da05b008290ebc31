/*
 * Creates CmuHashTagVM for Dagger from three providers: the repository, preferences, and a
 * SavedStateHandle holding the view model's saved state. get pulls one value from each and passes
 * them to the constructor through newInstance.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuHashTagVM_Factory implements Factory<CmuHashTagVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  // Hilt binds SavedStateHandle per view model. So, unlike the other two dependencies, each get
  // receives the handle tied to the instance being created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuHashTagVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuHashTagVM get() {
    // Values are fetched in constructor order: repository, preferences, then the handle. A new
    // view model is returned on every call.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuHashTagVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuHashTagVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  // Direct constructor path for callers that already hold all three dependencies, including a
  // SavedStateHandle they built themselves.
  public static CmuHashTagVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    return new CmuHashTagVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
