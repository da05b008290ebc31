/*
 * Builds PlaceDBInfoVM objects for the Dagger graph: the constructor and create only store the
 * repository and SavedStateHandle providers, and each get call pulls both values and passes them
 * to newInstance, which calls the view model's constructor.
 */
package com.dorvarix.android.up.ui.placeDB.info.model;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceDBInfoVM_Factory implements Factory<PlaceDBInfoVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceDBInfoVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceDBInfoVM get() {
    // Both providers are asked again on every call, so whether two view models share one
    // repository depends on the provider's scope, not on this factory.
    return newInstance(appSyncRepoImplProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaceDBInfoVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceDBInfoVM_Factory(appSyncRepoImplProvider, savedStateHandleProvider);
  }

  public static PlaceDBInfoVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      SavedStateHandle savedStateHandle) {
    return new PlaceDBInfoVM(appSyncRepoImpl, savedStateHandle);
  }
}
