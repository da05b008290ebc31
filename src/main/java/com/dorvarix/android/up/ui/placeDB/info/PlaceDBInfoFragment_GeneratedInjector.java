package com.dorvarix.android.up.ui.placeDB.info;

/**
 * Hilt entry point for field injection into the info fragment.
 */
public interface PlaceDBInfoFragment_GeneratedInjector {
  void injectPlaceDBInfoFragment(PlaceDBInfoFragment placeDBInfoFragment);
}
