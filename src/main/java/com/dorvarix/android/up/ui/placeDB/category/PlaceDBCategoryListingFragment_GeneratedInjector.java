/*
 * Declares one method that injects dependencies into a PlaceDBCategoryListingFragment instance.
 */
package com.dorvarix.android.up.ui.placeDB.category;

public interface PlaceDBCategoryListingFragment_GeneratedInjector {
  void injectPlaceDBCategoryListingFragment(
      PlaceDBCategoryListingFragment placeDBCategoryListingFragment);
}
