/*
 * Declares the injection entry point for CmuPostDetailFragment's injected members.
 */
package com.dorvarix.android.up.ui.community.postDetail;

public interface CmuPostDetailFragment_GeneratedInjector {
  void injectCmuPostDetailFragment(CmuPostDetailFragment cmuPostDetailFragment);
}
