/*
 * Fills the preferencesUtils field of a BookmarkIntegratedBottomSheetFragment from a Dagger
 * Provider. injectMembers asks the provider for a value on each call and passes it to the static
 * setter, which can also be called on its own with a value already in hand.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkIntegratedBottomSheetFragment_MembersInjector implements MembersInjector<BookmarkIntegratedBottomSheetFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public BookmarkIntegratedBottomSheetFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<BookmarkIntegratedBottomSheetFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new BookmarkIntegratedBottomSheetFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BookmarkIntegratedBottomSheetFragment instance) {
    // The provider is queried on every injection, so whether fragments share one PreferencesUtils
    // depends on how that binding is scoped.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(BookmarkIntegratedBottomSheetFragment instance,
      PreferencesUtils preferencesUtils) {
    // Writes the field directly, so the fragment's field cannot be private, and no null check is
    // made here.
    instance.preferencesUtils = preferencesUtils;
  }
}
