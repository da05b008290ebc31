/*
 * Declares the entry point that Hilt's fragment component uses to inject dependencies into the
 * SearchResultSliderV2Fragment instance given to injectSearchResultSliderV2Fragment.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultSliderV2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultSliderV2Fragment_GeneratedInjector {
  void injectSearchResultSliderV2Fragment(SearchResultSliderV2Fragment searchResultSliderV2Fragment);
}
