/*
 * Builds UserMenuViewModel instances from four providers: a context, a saved-state handle, a
 * user-menu use case and a login-status use case. create wraps the providers, get resolves all
 * four, and newInstance passes them to the view model's constructor in that same order.
 */
package com.dorvarix.android.up.ui.member.userMenu.viewModel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase;
import com.dorvarix.android.up.domain.userMenu.GetUserMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuViewModel_Factory implements Factory<UserMenuViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetUserMenuUseCase> getUserMenuUseCaseProvider;

  private final Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider;

  public UserMenuViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserMenuUseCase> getUserMenuUseCaseProvider,
      Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserMenuUseCaseProvider = getUserMenuUseCaseProvider;
    this.catchLoginStatusUseCaseProvider = catchLoginStatusUseCaseProvider;
  }

  @Override
  public UserMenuViewModel get() {
    // Nothing is cached: every call asks each provider again, in field order, and returns a new
    // view model.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getUserMenuUseCaseProvider.get(), catchLoginStatusUseCaseProvider.get());
  }

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public static UserMenuViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserMenuUseCase> getUserMenuUseCaseProvider,
      Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider) {
    return new UserMenuViewModel_Factory(contextProvider, savedStateHandleProvider, getUserMenuUseCaseProvider, catchLoginStatusUseCaseProvider);
  }

  // Lets a caller that already holds the four values build the view model without providers; the
  // arguments pass through unchanged.
  public static UserMenuViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      GetUserMenuUseCase getUserMenuUseCase, CatchLoginStatusUseCase catchLoginStatusUseCase) {
    return new UserMenuViewModel(context, savedStateHandle, getUserMenuUseCase, catchLoginStatusUseCase);
  }
}
