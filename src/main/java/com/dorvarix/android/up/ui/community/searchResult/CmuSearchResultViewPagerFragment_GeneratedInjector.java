/*
 * Declares a method taking a CmuSearchResultViewPagerFragment to inject its dependencies.
 */
package com.dorvarix.android.up.ui.community.searchResult;

public interface CmuSearchResultViewPagerFragment_GeneratedInjector {
  void injectCmuSearchResultViewPagerFragment(
      CmuSearchResultViewPagerFragment cmuSearchResultViewPagerFragment);
}
