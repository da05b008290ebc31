/*
 * Declares one method through which a Dagger component injects a
 * LocationThemeFilterBottomSheetFragment.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter;

public interface LocationThemeFilterBottomSheetFragment_GeneratedInjector {
  void injectLocationThemeFilterBottomSheetFragment(
      LocationThemeFilterBottomSheetFragment locationThemeFilterBottomSheetFragment);
}
