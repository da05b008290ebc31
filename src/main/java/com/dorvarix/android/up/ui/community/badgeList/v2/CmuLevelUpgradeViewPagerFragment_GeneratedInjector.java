/*
 * Declares the hook a Hilt component implements to inject CmuLevelUpgradeViewPagerFragment's
 * fields.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

public interface CmuLevelUpgradeViewPagerFragment_GeneratedInjector {
  void injectCmuLevelUpgradeViewPagerFragment(
      CmuLevelUpgradeViewPagerFragment cmuLevelUpgradeViewPagerFragment);
}
