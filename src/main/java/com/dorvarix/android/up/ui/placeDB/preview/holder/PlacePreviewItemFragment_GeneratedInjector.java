/*
 * Declares a single method that takes a PlacePreviewItemFragment instance for injection.
 */
package com.dorvarix.android.up.ui.placeDB.preview.holder;

public interface PlacePreviewItemFragment_GeneratedInjector {
  void injectPlacePreviewItemFragment(PlacePreviewItemFragment placePreviewItemFragment);
}
