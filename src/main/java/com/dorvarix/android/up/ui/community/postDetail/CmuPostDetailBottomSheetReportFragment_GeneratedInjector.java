/*
 * Declares the injection entry point that fills a CmuPostDetailBottomSheetReportFragment's
 * injected members.
 */
package com.dorvarix.android.up.ui.community.postDetail;

public interface CmuPostDetailBottomSheetReportFragment_GeneratedInjector {
  void injectCmuPostDetailBottomSheetReportFragment(
      CmuPostDetailBottomSheetReportFragment cmuPostDetailBottomSheetReportFragment);
}
