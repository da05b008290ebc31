/*
 * Builds CmuThemeListingManageVM instances for Dagger from three providers: the AppSync
 * repository, a SavedStateHandle and GetPostCreateThemeListingDataUseCase. get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor in that order. No
 * instance is kept, so every get call returns a new view model with freshly requested
 * dependencies.
 */
package com.dorvarix.android.up.ui.community.themeListingManage;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuThemeListingManageVM_Factory implements Factory<CmuThemeListingManageVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider;

  public CmuThemeListingManageVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPostCreateThemeListingDataUseCaseProvider = getPostCreateThemeListingDataUseCaseProvider;
  }

  @Override
  public CmuThemeListingManageVM get() {
    // The argument order here follows newInstance and the constructor; because the three types
    // differ, a mismatch fails to compile rather than swapping values.
    return newInstance(appSyncRepoImplProvider.get(), savedStateHandleProvider.get(), getPostCreateThemeListingDataUseCaseProvider.get());
  }

  public static CmuThemeListingManageVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider) {
    return new CmuThemeListingManageVM_Factory(appSyncRepoImplProvider, savedStateHandleProvider, getPostCreateThemeListingDataUseCaseProvider);
  }

  public static CmuThemeListingManageVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      SavedStateHandle savedStateHandle,
      GetPostCreateThemeListingDataUseCase getPostCreateThemeListingDataUseCase) {
    // Lets a caller that already holds the repository, handle and use case build the view model
    // without providers; a change to the constructor's parameters must be made here too.
    return new CmuThemeListingManageVM(appSyncRepoImpl, savedStateHandle, getPostCreateThemeListingDataUseCase);
  }
}
