/*
 * Declares a single entry point that injects dependencies into a LLMSearchTAndCBottomSheetFragment
 * instance.
 */
package com.dorvarix.android.up.ui.search.llmSearchTAndC;

public interface LLMSearchTAndCBottomSheetFragment_GeneratedInjector {
  void injectLLMSearchTAndCBottomSheetFragment(
      LLMSearchTAndCBottomSheetFragment lLMSearchTAndCBottomSheetFragment);
}
