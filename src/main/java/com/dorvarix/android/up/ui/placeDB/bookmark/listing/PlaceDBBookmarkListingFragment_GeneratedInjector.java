/*
 * Method the Hilt component uses to fill PlaceDBBookmarkListingFragment's injected members.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing;

public interface PlaceDBBookmarkListingFragment_GeneratedInjector {
  void injectPlaceDBBookmarkListingFragment(
      PlaceDBBookmarkListingFragment placeDBBookmarkListingFragment);
}
