/*
 * Declares the method through which Hilt injects dependencies into
 * PlaceDBTagSearchListingFragment.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing;

public interface PlaceDBTagSearchListingFragment_GeneratedInjector {
  void injectPlaceDBTagSearchListingFragment(
      PlaceDBTagSearchListingFragment placeDBTagSearchListingFragment);
}
