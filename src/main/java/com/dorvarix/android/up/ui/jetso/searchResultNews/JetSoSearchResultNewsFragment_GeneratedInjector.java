/*
 * Declares the one method that injects dependencies into a JetSoSearchResultNewsFragment.
 */
package com.dorvarix.android.up.ui.jetso.searchResultNews;

public interface JetSoSearchResultNewsFragment_GeneratedInjector {
  void injectJetSoSearchResultNewsFragment(
      JetSoSearchResultNewsFragment jetSoSearchResultNewsFragment);
}
