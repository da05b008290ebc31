package com.dorvarix.android.up.ui.community.profileListingSlider;

/**
 * Declares the entry point that injects one CmuProfileSliderFragment instance.
 */
public interface CmuProfileSliderFragment_GeneratedInjector {
  void injectCmuProfileSliderFragment(CmuProfileSliderFragment cmuProfileSliderFragment);
}
