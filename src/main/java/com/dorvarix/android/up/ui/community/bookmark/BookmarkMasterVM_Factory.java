/*
 * Builds BookmarkMasterVM instances for Dagger. On each get call it takes a PreferencesUtils and a
 * SavedStateHandle from their providers and passes them, in that order, to the view model's
 * constructor. create wraps the two providers, and newInstance serves callers that already hold
 * both values.
 */
package com.dorvarix.android.up.ui.community.bookmark;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkMasterVM_Factory implements Factory<BookmarkMasterVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookmarkMasterVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookmarkMasterVM get() {
    // Asks both providers afresh on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(preferencesUtilsProvider.get(), savedStateHandleProvider.get());
  }

  public static BookmarkMasterVM_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookmarkMasterVM_Factory(preferencesUtilsProvider, savedStateHandleProvider);
  }

  public static BookmarkMasterVM newInstance(PreferencesUtils preferencesUtils,
      SavedStateHandle savedStateHandle) {
    return new BookmarkMasterVM(preferencesUtils, savedStateHandle);
  }
}
