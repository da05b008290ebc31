/*
 * Hands ChannelSliderViewModel_HiltModules.KeyModule's class-name string to Dagger as a set entry
 * after a non-null check. A lazily built shared factory comes from the holder class, and get
 * simply forwards to the static provide.
 */
package com.dorvarix.android.up.ui.channelSlider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null; for the constant literal the
    // value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ChannelSliderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSliderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
