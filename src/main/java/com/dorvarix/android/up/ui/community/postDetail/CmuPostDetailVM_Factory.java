/*
 * Builds CmuPostDetailVM instances from four dependency providers: the app sync repository,
 * preference utilities, a SavedStateHandle and the voting-state use case. get() asks each provider
 * for an instance and passes them to newInstance, which calls the constructor directly. The
 * factory keeps no view model of its own, so each get() call yields a new one.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.ChangeVotingStateUseCase;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CmuPostDetailVM_Factory implements Factory<CmuPostDetailVM> {
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChangeVotingStateUseCase> changeVotingStateUseCaseProvider;

  public CmuPostDetailVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeVotingStateUseCase> changeVotingStateUseCaseProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeVotingStateUseCaseProvider = changeVotingStateUseCaseProvider;
  }

  @Override
  public CmuPostDetailVM get() {
    // Reads the providers in constructor parameter order on every call. Whether each provider
    // returns a fresh object or a shared one depends on its own binding.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get(), changeVotingStateUseCaseProvider.get());
  }

  // Offers a static alternative to the constructor that takes the same four providers.
  public static CmuPostDetailVM_Factory create(
      Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeVotingStateUseCase> changeVotingStateUseCaseProvider) {
    return new CmuPostDetailVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, savedStateHandleProvider, changeVotingStateUseCaseProvider);
  }

  // Lets callers that already hold the four dependencies construct the view model without any
  // providers.
  public static CmuPostDetailVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle,
      ChangeVotingStateUseCase changeVotingStateUseCase) {
    return new CmuPostDetailVM(appSyncRepoImpl, preferencesUtils, savedStateHandle, changeVotingStateUseCase);
  }
}
