/*
 * Builds SearchResultPostViewModel instances for Dagger, taking a SavedStateHandle from the stored
 * provider each time get is called.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPostViewModel_Factory implements Factory<SearchResultPostViewModel> {
  /**
   * A provider is held rather than a handle, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchResultPostViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchResultPostViewModel get() {
    // The provider is read at call time rather than at construction, so each get receives whatever
    // handle the provider returns then.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SearchResultPostViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchResultPostViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a handle.
   */
  public static SearchResultPostViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SearchResultPostViewModel(savedStateHandle);
  }
}
