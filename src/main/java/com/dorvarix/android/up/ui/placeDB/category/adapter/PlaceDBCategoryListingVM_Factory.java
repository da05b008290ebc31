/*
 * Builds PlaceDBCategoryListingVM instances for Dagger: each get() takes a SavedStateHandle from
 * the held provider and hands it to the constructor through newInstance. create() wraps a provider
 * in a new factory, and newInstance builds the view model directly from a handle the caller
 * already has.
 */
package com.dorvarix.android.up.ui.placeDB.category.adapter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceDBCategoryListingVM_Factory implements Factory<PlaceDBCategoryListingVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceDBCategoryListingVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceDBCategoryListingVM get() {
    // Each call constructs a new view model, so two get() calls never return the same instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PlaceDBCategoryListingVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceDBCategoryListingVM_Factory(savedStateHandleProvider);
  }

  public static PlaceDBCategoryListingVM newInstance(SavedStateHandle savedStateHandle) {
    return new PlaceDBCategoryListingVM(savedStateHandle);
  }
}
