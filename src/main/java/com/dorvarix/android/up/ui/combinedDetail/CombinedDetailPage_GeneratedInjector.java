/*
 * Declares the call a dependency component uses to inject a CombinedDetailPage.
 */
package com.dorvarix.android.up.ui.combinedDetail;

public interface CombinedDetailPage_GeneratedInjector {
  void injectCombinedDetailPage(CombinedDetailPage combinedDetailPage);
}
