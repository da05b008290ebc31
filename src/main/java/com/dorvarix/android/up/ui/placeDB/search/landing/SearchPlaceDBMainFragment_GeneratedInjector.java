/*
 * Declares the method through which Hilt injects dependencies into SearchPlaceDBMainFragment.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing;

public interface SearchPlaceDBMainFragment_GeneratedInjector {
  void injectSearchPlaceDBMainFragment(SearchPlaceDBMainFragment searchPlaceDBMainFragment);
}
