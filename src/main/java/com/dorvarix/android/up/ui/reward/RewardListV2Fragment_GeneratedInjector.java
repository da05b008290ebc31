/*
 * Declares the method through which Hilt injects dependencies into RewardListV2Fragment.
 */
package com.dorvarix.android.up.ui.reward;

public interface RewardListV2Fragment_GeneratedInjector {
  void injectRewardListV2Fragment(RewardListV2Fragment rewardListV2Fragment);
}
