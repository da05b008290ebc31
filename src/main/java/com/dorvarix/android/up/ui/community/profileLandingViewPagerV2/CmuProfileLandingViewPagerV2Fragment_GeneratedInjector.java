/*
 * Declares the one method a Dagger component implements to fill this pager fragment's injected
 * fields.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2;

public interface CmuProfileLandingViewPagerV2Fragment_GeneratedInjector {
  void injectCmuProfileLandingViewPagerV2Fragment(
      CmuProfileLandingViewPagerV2Fragment cmuProfileLandingViewPagerV2Fragment);
}
