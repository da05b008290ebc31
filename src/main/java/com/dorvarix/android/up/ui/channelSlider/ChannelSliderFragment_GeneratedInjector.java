/*
 * Declares the hook a Hilt component uses to inject a ChannelSliderFragment's fields.
 */
package com.dorvarix.android.up.ui.channelSlider;

public interface ChannelSliderFragment_GeneratedInjector {
  void injectChannelSliderFragment(ChannelSliderFragment channelSliderFragment);
}
