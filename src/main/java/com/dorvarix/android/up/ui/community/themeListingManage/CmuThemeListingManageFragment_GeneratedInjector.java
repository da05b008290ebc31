/*
 * Declares the hook a component uses to inject CmuThemeListingManageFragment's members.
 */
package com.dorvarix.android.up.ui.community.themeListingManage;

public interface CmuThemeListingManageFragment_GeneratedInjector {
  void injectCmuThemeListingManageFragment(
      CmuThemeListingManageFragment cmuThemeListingManageFragment);
}
