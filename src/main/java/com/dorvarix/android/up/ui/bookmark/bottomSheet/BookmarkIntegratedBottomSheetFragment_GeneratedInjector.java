/*
 * Declares the hook through which a Hilt component injects dependencies into a
 * BookmarkIntegratedBottomSheetFragment.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet;

public interface BookmarkIntegratedBottomSheetFragment_GeneratedInjector {
  void injectBookmarkIntegratedBottomSheetFragment(
      BookmarkIntegratedBottomSheetFragment bookmarkIntegratedBottomSheetFragment);
}
