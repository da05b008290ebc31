/*
 * Declares the call a component makes to inject a SearchJetsoFragment.
 */
package com.dorvarix.android.up.ui.search.jetso;

public interface SearchJetsoFragment_GeneratedInjector {
  void injectSearchJetsoFragment(SearchJetsoFragment searchJetsoFragment);
}
