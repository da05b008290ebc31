/*
 * Declares the method Dagger uses to inject fields into a PlaceDBNearByListingFragment.
 */
package com.dorvarix.android.up.ui.placeDB.landing.nearby;

public interface PlaceDBNearByListingFragment_GeneratedInjector {
  void injectPlaceDBNearByListingFragment(PlaceDBNearByListingFragment placeDBNearByListingFragment);
}
