/*
 * Creates SearchResultSliderV2VM for Dagger from four providers: an Android Context, a
 * SavedStateHandle and two search use cases. The constructor and create only store the providers,
 * so nothing is resolved until get runs. get then resolves each provider in turn and hands the
 * values to newInstance, which calls the view model constructor.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.search.AdvanceSearchButtonUseCase;
import com.dorvarix.android.up.domain.search.GenButtonListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultSliderV2VM_Factory implements Factory<SearchResultSliderV2VM> {
  /**
   * Providers are kept rather than values, so each dependency is fetched only when a view model is
   * actually built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdvanceSearchButtonUseCase> advanceSearchButtonUseCaseProvider;

  private final Provider<GenButtonListUseCase> genButtonListUseCaseProvider;

  public SearchResultSliderV2VM_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdvanceSearchButtonUseCase> advanceSearchButtonUseCaseProvider,
      Provider<GenButtonListUseCase> genButtonListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.advanceSearchButtonUseCaseProvider = advanceSearchButtonUseCaseProvider;
    this.genButtonListUseCaseProvider = genButtonListUseCaseProvider;
  }

  @Override
  public SearchResultSliderV2VM get() {
    // Each call to get invokes every provider once, so the new view model gets whatever each
    // provider returns at that moment.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), advanceSearchButtonUseCaseProvider.get(), genButtonListUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without resolving any of
   * them.
   */
  public static SearchResultSliderV2VM_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdvanceSearchButtonUseCase> advanceSearchButtonUseCaseProvider,
      Provider<GenButtonListUseCase> genButtonListUseCaseProvider) {
    return new SearchResultSliderV2VM_Factory(contextProvider, savedStateHandleProvider, advanceSearchButtonUseCaseProvider, genButtonListUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply all four arguments in constructor
   * order.
   */
  public static SearchResultSliderV2VM newInstance(Context context,
      SavedStateHandle savedStateHandle, AdvanceSearchButtonUseCase advanceSearchButtonUseCase,
      GenButtonListUseCase genButtonListUseCase) {
    return new SearchResultSliderV2VM(context, savedStateHandle, advanceSearchButtonUseCase, genButtonListUseCase);
  }
}
