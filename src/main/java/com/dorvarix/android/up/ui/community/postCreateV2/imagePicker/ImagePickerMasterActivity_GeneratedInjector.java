/*
 * Lets a Hilt component inject the fields of an ImagePickerMasterActivity instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker;

public interface ImagePickerMasterActivity_GeneratedInjector {
  void injectImagePickerMasterActivity(ImagePickerMasterActivity imagePickerMasterActivity);
}
