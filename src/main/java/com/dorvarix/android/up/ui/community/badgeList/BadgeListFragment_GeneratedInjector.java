/*
 * Declares the call a dependency component uses to inject a BadgeListFragment.
 */
package com.dorvarix.android.up.ui.community.badgeList;

public interface BadgeListFragment_GeneratedInjector {
  void injectBadgeListFragment(BadgeListFragment badgeListFragment);
}
