/*
 * Declares the hook through which Hilt's component injects TemplateBottomSheetFragment's fields.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template;

public interface TemplateBottomSheetFragment_GeneratedInjector {
  void injectTemplateBottomSheetFragment(TemplateBottomSheetFragment templateBottomSheetFragment);
}
