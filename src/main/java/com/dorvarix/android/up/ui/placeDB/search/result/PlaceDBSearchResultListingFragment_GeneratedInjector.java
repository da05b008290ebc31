/*
 * Declares the method through which Hilt injects dependencies into
 * PlaceDBSearchResultListingFragment.
 */
package com.dorvarix.android.up.ui.placeDB.search.result;

public interface PlaceDBSearchResultListingFragment_GeneratedInjector {
  void injectPlaceDBSearchResultListingFragment(
      PlaceDBSearchResultListingFragment placeDBSearchResultListingFragment);
}
