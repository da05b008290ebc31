/*
 * Builds CmuTemplateVM instances for Dagger. The constructor only stores four providers. Each
 * get() call pulls one value from every provider and passes them to the static newInstance, which
 * calls the view model constructor. The dependency graph obtains this factory through create,
 * while newInstance lets a caller that already holds the four dependencies skip the providers. The
 * argument order is the same across all three entry points and must match CmuTemplateVM's
 * constructor.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.EnableTemplateUseCase;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuTemplateVM_Factory implements Factory<CmuTemplateVM> {
  // Providers are resolved only when get() runs, so whether a call receives a shared or a fresh
  // dependency depends on how each one is bound, not on this class.
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EnableTemplateUseCase> enableTemplateUseCaseProvider;

  public CmuTemplateVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EnableTemplateUseCase> enableTemplateUseCaseProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.enableTemplateUseCaseProvider = enableTemplateUseCaseProvider;
  }

  @Override
  public CmuTemplateVM get() {
    // Each provider is asked once per call, left to right; if one throws, the later ones are not
    // called and no view model is created.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get(), enableTemplateUseCaseProvider.get());
  }

  public static CmuTemplateVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EnableTemplateUseCase> enableTemplateUseCaseProvider) {
    return new CmuTemplateVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider, enableTemplateUseCaseProvider);
  }

  // Static, so the dependencies can be passed directly; nothing here checks them for null, and the
  // constructor receives exactly what is given.
  public static CmuTemplateVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle,
      EnableTemplateUseCase enableTemplateUseCase) {
    return new CmuTemplateVM(appSyncRepoImpl, preferencesUtils, savedStateHandle, enableTemplateUseCase);
  }
}
