/*
 * Declares the method Dagger uses to inject fields into a PlaceDBListingFragment.
 */
package com.dorvarix.android.up.ui.placeDB.landing;

public interface PlaceDBListingFragment_GeneratedInjector {
  void injectPlaceDBListingFragment(PlaceDBListingFragment placeDBListingFragment);
}
