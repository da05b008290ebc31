/*
 * Declares one method that injects dependencies into a PlaceDBCategoryListingDetailFragment
 * instance.
 */
package com.dorvarix.android.up.ui.placeDB.category;

public interface PlaceDBCategoryListingDetailFragment_GeneratedInjector {
  void injectPlaceDBCategoryListingDetailFragment(
      PlaceDBCategoryListingDetailFragment placeDBCategoryListingDetailFragment);
}
