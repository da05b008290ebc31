/*
 * Registers ChannelSliderPageViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a map of ViewModel keyed by the class name, and KeyModule adds
 * the same class name to a set of strings. Both literals name the same class, so renaming or
 * moving it means changing both.
 */
package com.dorvarix.android.up.ui.channelSlider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelSliderPageViewModel_HiltModules {
  /**
   * Holder for the nested modules only; it is never instantiated.
   */
  private ChannelSliderPageViewModel_HiltModules() {
  }

  @SuppressWarnings("rawtypes")
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel")
    public abstract ViewModel binds(ChannelSliderPageViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel";
    }
  }
}
