/*
 * Declares the method through which Dagger injects dependencies into a SearchResultPostFragment.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post;

public interface SearchResultPostFragment_GeneratedInjector {
  void injectSearchResultPostFragment(SearchResultPostFragment searchResultPostFragment);
}
