/*
 * Declares the method through which Hilt injects dependencies into PlaceDBTagSearchFragment.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing;

public interface PlaceDBTagSearchFragment_GeneratedInjector {
  void injectPlaceDBTagSearchFragment(PlaceDBTagSearchFragment placeDBTagSearchFragment);
}
