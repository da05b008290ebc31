/*
 * Declares the single method that injects dependencies into an ImagePickerFragment.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment;

public interface ImagePickerFragment_GeneratedInjector {
  void injectImagePickerFragment(ImagePickerFragment imagePickerFragment);
}
