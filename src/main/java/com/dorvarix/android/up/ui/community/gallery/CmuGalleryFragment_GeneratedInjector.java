/*
 * Hook through which Hilt injects dependencies into CmuGalleryFragment instances.
 */
package com.dorvarix.android.up.ui.community.gallery;

public interface CmuGalleryFragment_GeneratedInjector {
  void injectCmuGalleryFragment(CmuGalleryFragment cmuGalleryFragment);
}
