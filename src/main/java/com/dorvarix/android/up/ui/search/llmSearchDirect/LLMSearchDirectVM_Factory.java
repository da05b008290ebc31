/*
 * Creates LLMSearchDirectVM instances. get() asks the held Provider for a SavedStateHandle and
 * passes it to newInstance, which calls the view model's constructor. create wraps a Provider in a
 * new factory, and newInstance serves callers that already hold a handle.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LLMSearchDirectVM_Factory implements Factory<LLMSearchDirectVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LLMSearchDirectVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LLMSearchDirectVM get() {
    // Each call builds a new view model around whatever handle the provider returns at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LLMSearchDirectVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LLMSearchDirectVM_Factory(savedStateHandleProvider);
  }

  public static LLMSearchDirectVM newInstance(SavedStateHandle savedStateHandle) {
    return new LLMSearchDirectVM(savedStateHandle);
  }
}
