/*
 * Declares the one method through which Hilt injects dependencies into a DraftFragment.
 */
package com.dorvarix.android.up.ui.community.draftList.draft;

public interface DraftFragment_GeneratedInjector {
  void injectDraftFragment(DraftFragment draftFragment);
}
