/*
 * Declares the call a component makes to inject an LLMSearchDirectFragment.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect;

public interface LLMSearchDirectFragment_GeneratedInjector {
  void injectLLMSearchDirectFragment(LLMSearchDirectFragment lLMSearchDirectFragment);
}
