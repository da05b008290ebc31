/*
 * Declares the method Dagger uses to inject fields into a PlaceDBMainFragment.
 */
package com.dorvarix.android.up.ui.placeDB.landing;

public interface PlaceDBMainFragment_GeneratedInjector {
  void injectPlaceDBMainFragment(PlaceDBMainFragment placeDBMainFragment);
}
