/*
 * Declares the hook a Hilt component implements to inject fields into
 * BadgeListingPointDetailFragment.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

public interface BadgeListingPointDetailFragment_GeneratedInjector {
  void injectBadgeListingPointDetailFragment(BadgeListingPointDetailFragment badgeListingPointDetailFragment);
}
