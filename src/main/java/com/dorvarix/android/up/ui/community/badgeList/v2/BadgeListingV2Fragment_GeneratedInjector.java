/*
 * Declares the hook a Hilt component implements to inject BadgeListingV2Fragment's fields.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

public interface BadgeListingV2Fragment_GeneratedInjector {
  void injectBadgeListingV2Fragment(BadgeListingV2Fragment badgeListingV2Fragment);
}
