/*
 * Declares the one method a Dagger component implements to fill the injected fields of the
 * post-listing fragment.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2;

public interface CmuMerchantPostListingFragment_GeneratedInjector {
  void injectCmuMerchantPostListingFragment(
      CmuMerchantPostListingFragment cmuMerchantPostListingFragment);
}
