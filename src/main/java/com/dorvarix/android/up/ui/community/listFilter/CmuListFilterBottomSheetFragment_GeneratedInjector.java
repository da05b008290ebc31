/*
 * Declares the one method that injects dependencies into a CmuListFilterBottomSheetFragment.
 */
package com.dorvarix.android.up.ui.community.listFilter;

public interface CmuListFilterBottomSheetFragment_GeneratedInjector {
  void injectCmuListFilterBottomSheetFragment(
      CmuListFilterBottomSheetFragment cmuListFilterBottomSheetFragment);
}
