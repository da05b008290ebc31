package com.dorvarix.android.up.ui.community.search;

/**
 * Injects the dependencies of a SearchCmuFragment.
 */
public interface SearchCmuFragment_GeneratedInjector {
  /**
   * The fragment's dependencies are injected through this method.
   */
  void injectSearchCmuFragment(SearchCmuFragment searchCmuFragment);
}
