/*
 * Creates SettingsViewModel for Dagger from providers of a Context, a SavedStateHandle and a
 * CatchLoginStatusUseCase. The constructor and create only keep the providers. get resolves all
 * three and passes them to newInstance, which invokes the view model constructor.
 */
package com.dorvarix.android.up.ui.settings.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The three providers are final and set once, and get reads each of them again on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.catchLoginStatusUseCaseProvider = catchLoginStatusUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each provider is called once per get, so every view model built this way receives its own
    // fetch of the three dependencies.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), catchLoginStatusUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider) {
    return new SettingsViewModel_Factory(contextProvider, savedStateHandleProvider, catchLoginStatusUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values, passed in constructor
   * order.
   */
  public static SettingsViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      CatchLoginStatusUseCase catchLoginStatusUseCase) {
    return new SettingsViewModel(context, savedStateHandle, catchLoginStatusUseCase);
  }
}
