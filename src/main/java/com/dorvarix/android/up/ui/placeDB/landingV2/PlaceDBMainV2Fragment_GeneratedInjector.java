/*
 * Declares the method Dagger uses to inject fields into a PlaceDBMainV2Fragment.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2;

public interface PlaceDBMainV2Fragment_GeneratedInjector {
  void injectPlaceDBMainV2Fragment(PlaceDBMainV2Fragment placeDBMainV2Fragment);
}
