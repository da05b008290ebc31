/*
 * Declares the method through which Hilt's component injects dependencies into
 * CmuPostCreateThemeListingFragment.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing;

public interface CmuPostCreateThemeListingFragment_GeneratedInjector {
  void injectCmuPostCreateThemeListingFragment(
      CmuPostCreateThemeListingFragment cmuPostCreateThemeListingFragment);
}
