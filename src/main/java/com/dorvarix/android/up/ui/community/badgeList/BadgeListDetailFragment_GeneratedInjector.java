/*
 * Declares the call a dependency component uses to inject a BadgeListDetailFragment.
 */
package com.dorvarix.android.up.ui.community.badgeList;

public interface BadgeListDetailFragment_GeneratedInjector {
  void injectBadgeListDetailFragment(BadgeListDetailFragment badgeListDetailFragment);
}
