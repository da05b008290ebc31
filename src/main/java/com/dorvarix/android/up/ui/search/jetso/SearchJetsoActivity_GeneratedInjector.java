/*
 * Declares the call that Hilt_SearchJetsoActivity makes on its component to inject a
 * SearchJetsoActivity.
 */
package com.dorvarix.android.up.ui.search.jetso;

public interface SearchJetsoActivity_GeneratedInjector {
  void injectSearchJetsoActivity(SearchJetsoActivity searchJetsoActivity);
}
