/*
 * Declares the single method that injects dependencies into a CmuPostDetailV2Fragment.
 */
package com.dorvarix.android.up.ui.community.postDetail;

public interface CmuPostDetailV2Fragment_GeneratedInjector {
  void injectCmuPostDetailV2Fragment(CmuPostDetailV2Fragment cmuPostDetailV2Fragment);
}
