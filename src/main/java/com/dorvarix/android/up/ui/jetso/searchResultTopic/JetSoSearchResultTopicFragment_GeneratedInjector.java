/*
 * Declares the hook through which a generated component injects the JetSo search result topic
 * fragment.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic;

public interface JetSoSearchResultTopicFragment_GeneratedInjector {
  void injectJetSoSearchResultTopicFragment(JetSoSearchResultTopicFragment jetSoSearchResultTopicFragment);
}
