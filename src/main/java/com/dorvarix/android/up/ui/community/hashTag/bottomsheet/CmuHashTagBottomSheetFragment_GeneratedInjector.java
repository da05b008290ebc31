/*
 * Hook through which Hilt injects dependencies into CmuHashTagBottomSheetFragment instances.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet;

public interface CmuHashTagBottomSheetFragment_GeneratedInjector {
  void injectCmuHashTagBottomSheetFragment(
      CmuHashTagBottomSheetFragment cmuHashTagBottomSheetFragment);
}
