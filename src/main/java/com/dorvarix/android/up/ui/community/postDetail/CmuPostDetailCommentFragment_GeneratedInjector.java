/*
 * Declares the injection entry point for CmuPostDetailCommentFragment's injected members.
 */
package com.dorvarix.android.up.ui.community.postDetail;

public interface CmuPostDetailCommentFragment_GeneratedInjector {
  void injectCmuPostDetailCommentFragment(CmuPostDetailCommentFragment cmuPostDetailCommentFragment);
}
