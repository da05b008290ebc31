/*
 * Builds CmuMainLandingVM instances for Dagger from four providers held since construction. Each
 * get() call asks every provider for a value in constructor order and passes the values to
 * newInstance. newInstance calls the view model constructor, so every call returns a new object.
 * create is equivalent to calling the constructor, and newInstance serves callers that already
 * hold all four dependencies.
 */
package com.dorvarix.android.up.ui.community.mainLanding;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.GetExploreContainerUseCase;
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
public final class CmuMainLandingVM_Factory implements Factory<CmuMainLandingVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Provides the explore container use case, the fourth constructor argument, which the location
  // theme filter view model does not take.
  private final Provider<GetExploreContainerUseCase> getExploreContainerUseCaseProvider;

  public CmuMainLandingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetExploreContainerUseCase> getExploreContainerUseCaseProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getExploreContainerUseCaseProvider = getExploreContainerUseCaseProvider;
  }

  @Override
  public CmuMainLandingVM get() {
    // The order (repository, preferences, saved state handle, then the use case) follows
    // CmuMainLandingVM's constructor. The factory caches nothing, so any sharing of dependencies
    // comes from the providers.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get(), getExploreContainerUseCaseProvider.get());
  }

  public static CmuMainLandingVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetExploreContainerUseCase> getExploreContainerUseCaseProvider) {
    return new CmuMainLandingVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider, getExploreContainerUseCaseProvider);
  }

  public static CmuMainLandingVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle,
      GetExploreContainerUseCase getExploreContainerUseCase) {
    return new CmuMainLandingVM(appSyncRepoImpl, preferencesUtils, savedStateHandle, getExploreContainerUseCase);
  }
}
