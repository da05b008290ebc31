/*
 * Interface with one method that injects members into a RedeemedRewardDetailFragment instance.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail;

public interface RedeemedRewardDetailFragment_GeneratedInjector {
  void injectRedeemedRewardDetailFragment(RedeemedRewardDetailFragment redeemedRewardDetailFragment);
}
