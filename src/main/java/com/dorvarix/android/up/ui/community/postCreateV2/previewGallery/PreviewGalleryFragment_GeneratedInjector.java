/*
 * Declares the single method that injects dependencies into a PreviewGalleryFragment.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery;

public interface PreviewGalleryFragment_GeneratedInjector {
  void injectPreviewGalleryFragment(PreviewGalleryFragment previewGalleryFragment);
}
