/*
 * Creates RewardListViewModel instances for Dagger. Each get call takes a SavedStateHandle from
 * the stored provider, so each view model receives whatever handle that provider returns at that
 * moment.
 */
package com.dorvarix.android.up.ui.reward;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardListViewModel_Factory implements Factory<RewardListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RewardListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RewardListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static RewardListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RewardListViewModel_Factory(savedStateHandleProvider);
  }

  // Builds the view model straight from a handle, with no provider involved. get delegates here.
  public static RewardListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RewardListViewModel(savedStateHandle);
  }
}
