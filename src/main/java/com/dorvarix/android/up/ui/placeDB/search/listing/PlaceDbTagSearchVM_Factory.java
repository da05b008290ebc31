/*
 * Creates PlaceDbTagSearchVM instances for Dagger. Each get call takes a SavedStateHandle from the
 * stored provider, so each view model receives whatever handle that provider returns at that
 * moment.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PlaceDbTagSearchVM_Factory implements Factory<PlaceDbTagSearchVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceDbTagSearchVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceDbTagSearchVM get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PlaceDbTagSearchVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceDbTagSearchVM_Factory(savedStateHandleProvider);
  }

  // Builds the view model straight from a handle, with no provider involved. get delegates here.
  public static PlaceDbTagSearchVM newInstance(SavedStateHandle savedStateHandle) {
    return new PlaceDbTagSearchVM(savedStateHandle);
  }
}
