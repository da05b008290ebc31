/*
 * Declares the one method through which the injection graph fills in a
 * CmuVideoUploadStatusFragment's dependencies.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus;

public interface CmuVideoUploadStatusFragment_GeneratedInjector {
  void injectCmuVideoUploadStatusFragment(CmuVideoUploadStatusFragment cmuVideoUploadStatusFragment);
}
