/*
 * Declares the hook through which Hilt injects a CmuAddPostContentFragment instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent;

public interface CmuAddPostContentFragment_GeneratedInjector {
  void injectCmuAddPostContentFragment(CmuAddPostContentFragment cmuAddPostContentFragment);
}
