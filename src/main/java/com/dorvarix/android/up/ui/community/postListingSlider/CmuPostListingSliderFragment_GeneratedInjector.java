/*
 * Declares the method through which the DI component injects fields into
 * CmuPostListingSliderFragment.
 */
package com.dorvarix.android.up.ui.community.postListingSlider;

public interface CmuPostListingSliderFragment_GeneratedInjector {
  void injectCmuPostListingSliderFragment(CmuPostListingSliderFragment cmuPostListingSliderFragment);
}
