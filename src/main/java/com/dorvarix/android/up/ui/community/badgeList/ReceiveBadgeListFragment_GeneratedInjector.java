/*
 * Declares the call a dependency component uses to inject a ReceiveBadgeListFragment.
 */
package com.dorvarix.android.up.ui.community.badgeList;

public interface ReceiveBadgeListFragment_GeneratedInjector {
  void injectReceiveBadgeListFragment(ReceiveBadgeListFragment receiveBadgeListFragment);
}
