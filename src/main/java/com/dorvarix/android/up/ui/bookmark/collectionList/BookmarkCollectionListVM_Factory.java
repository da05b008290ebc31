/*
 * Builds BookmarkCollectionListVM for Dagger from a SavedStateHandle provider. get pulls a handle
 * from the provider on each call and passes it to newInstance, which can also be called directly
 * with a handle already held. create returns a new factory for each provider, with nothing shared.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkCollectionListVM_Factory implements Factory<BookmarkCollectionListVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookmarkCollectionListVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookmarkCollectionListVM get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookmarkCollectionListVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookmarkCollectionListVM_Factory(savedStateHandleProvider);
  }

  public static BookmarkCollectionListVM newInstance(SavedStateHandle savedStateHandle) {
    return new BookmarkCollectionListVM(savedStateHandle);
  }
}
