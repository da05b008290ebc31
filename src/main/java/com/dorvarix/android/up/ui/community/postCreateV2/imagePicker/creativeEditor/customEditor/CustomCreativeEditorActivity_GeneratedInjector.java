/*
 * Lets a Hilt component inject the fields of a CustomCreativeEditorActivity instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor;

public interface CustomCreativeEditorActivity_GeneratedInjector {
  void injectCustomCreativeEditorActivity(CustomCreativeEditorActivity customCreativeEditorActivity);
}
