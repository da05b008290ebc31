/*
 * Declares the one method that injects dependencies into a HashTagDetailFragment.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail;

public interface HashTagDetailFragment_GeneratedInjector {
  void injectHashTagDetailFragment(HashTagDetailFragment hashTagDetailFragment);
}
