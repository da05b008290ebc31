/*
 * Declares the hook through which the dependency graph injects fields into a
 * RedeemedRewardListingFragment instance.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing;

public interface RedeemedRewardListingFragment_GeneratedInjector {
  void injectRedeemedRewardListingFragment(RedeemedRewardListingFragment redeemedRewardListingFragment);
}
