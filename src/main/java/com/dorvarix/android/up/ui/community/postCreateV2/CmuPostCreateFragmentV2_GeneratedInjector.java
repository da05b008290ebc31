/*
 * Declares the hook through which Hilt injects a CmuPostCreateFragmentV2 instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2;

public interface CmuPostCreateFragmentV2_GeneratedInjector {
  void injectCmuPostCreateFragmentV2(CmuPostCreateFragmentV2 cmuPostCreateFragmentV2);
}
