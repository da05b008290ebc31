/*
 * Declares the single method a dependency component implements to inject a slider fragment's
 * members.
 */
package com.dorvarix.android.up.ui.community.postDetail;

/**
 * An injector for {@link CmuPostDetailSliderFragment}.
 */
public interface CmuPostDetailSliderFragment_GeneratedInjector {
  void injectCmuPostDetailSliderFragment(CmuPostDetailSliderFragment cmuPostDetailSliderFragment);
}
