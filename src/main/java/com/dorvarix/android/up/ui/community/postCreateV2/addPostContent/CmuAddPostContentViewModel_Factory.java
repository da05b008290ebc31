/*
 * Builds CmuAddPostContentViewModel for Hilt from three providers: a Context, a SavedStateHandle
 * and an EnableTemplateUseCase. get resolves each provider on every call and passes the results to
 * newInstance, which calls the constructor with the same argument order.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.EnableTemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmuAddPostContentViewModel_Factory implements Factory<CmuAddPostContentViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get call, so every view model built here receives whatever SavedStateHandle
   * the binding yields at that moment, rather than one cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EnableTemplateUseCase> enableTemplateUseCaseProvider;

  public CmuAddPostContentViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EnableTemplateUseCase> enableTemplateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.enableTemplateUseCaseProvider = enableTemplateUseCaseProvider;
  }

  @Override
  public CmuAddPostContentViewModel get() {
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), enableTemplateUseCaseProvider.get());
  }

  public static CmuAddPostContentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EnableTemplateUseCase> enableTemplateUseCaseProvider) {
    return new CmuAddPostContentViewModel_Factory(contextProvider, savedStateHandleProvider, enableTemplateUseCaseProvider);
  }

  /**
   * Builds the view model from concrete objects with no providers involved. get routes through
   * here, so the constructor call appears only once and a new constructor parameter has to be
   * threaded through the fields, constructor, get and create as well.
   */
  public static CmuAddPostContentViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, EnableTemplateUseCase enableTemplateUseCase) {
    return new CmuAddPostContentViewModel(context, savedStateHandle, enableTemplateUseCase);
  }
}
