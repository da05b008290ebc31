/*
 * Declares the single method that injects dependencies into a TemplatePreviewFragment instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview;

public interface TemplatePreviewFragment_GeneratedInjector {
  void injectTemplatePreviewFragment(TemplatePreviewFragment templatePreviewFragment);
}
