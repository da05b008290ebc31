/*
 * Hands KeyModule's class-name string to Dagger as a set entry and checks it is non-null. One
 * shared factory comes from a lazy holder class, and both get and the static provide return the
 * module's literal on each call.
 */
package com.dorvarix.android.up.ui.channelSlider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; with
    // a constant literal it passes the value straight through.
    return Preconditions.checkNotNullFromProvides(ChannelSliderPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSliderPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
