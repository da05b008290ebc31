/*
 * Declares one method that injects dependencies into a PlaceDBInfoDetailFragment instance.
 */
package com.dorvarix.android.up.ui.placeDB.info;

public interface PlaceDBInfoDetailFragment_GeneratedInjector {
  void injectPlaceDBInfoDetailFragment(PlaceDBInfoDetailFragment placeDBInfoDetailFragment);
}
