/*
 * Declares the one method through which Hilt injects dependencies into a BookmarkMasterFragment.
 */
package com.dorvarix.android.up.ui.community.bookmark;

public interface BookmarkMasterFragment_GeneratedInjector {
  void injectBookmarkMasterFragment(BookmarkMasterFragment bookmarkMasterFragment);
}
