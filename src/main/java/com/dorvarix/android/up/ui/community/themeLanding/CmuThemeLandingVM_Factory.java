/*
 * Builds CmuThemeLandingVM instances for Dagger. get pulls one value from each of the three
 * providers and passes them to newInstance, which calls the view model's constructor in the order
 * repository, preferences, saved state handle. create only wraps the providers. No instance is
 * cached, so each get call yields a new view model.
 */
package com.dorvarix.android.up.ui.community.themeLanding;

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
public final class CmuThemeLandingVM_Factory implements Factory<CmuThemeLandingVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CmuThemeLandingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CmuThemeLandingVM get() {
    // The provider order here follows newInstance's parameters, which follow the constructor;
    // because the three types differ, a mismatch fails to compile rather than swapping values.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static CmuThemeLandingVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CmuThemeLandingVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static CmuThemeLandingVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle) {
    // Lets a caller that already holds the three dependencies build the view model without any
    // providers.
    return new CmuThemeLandingVM(appSyncRepoImpl, preferencesUtils, savedStateHandle);
  }
}
