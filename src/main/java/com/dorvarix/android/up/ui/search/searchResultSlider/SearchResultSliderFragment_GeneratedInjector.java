/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into a
 * SearchResultSliderFragment instance passed to injectSearchResultSliderFragment.
 */
package com.dorvarix.android.up.ui.search.searchResultSlider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultSliderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultSliderFragment_GeneratedInjector {
  void injectSearchResultSliderFragment(SearchResultSliderFragment searchResultSliderFragment);
}
