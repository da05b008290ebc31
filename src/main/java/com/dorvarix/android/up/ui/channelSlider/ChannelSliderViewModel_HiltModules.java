/*
 * Registers ChannelSliderViewModel for Hilt's view model lookup using two Dagger modules.
 * BindsModule puts the instance into a ViewModel map under its class name, and KeyModule adds that
 * same name to a string set. Both literals name the same class and must be updated together on a
 * rename or move.
 */
package com.dorvarix.android.up.ui.channelSlider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelSliderViewModel_HiltModules {
  /**
   * Only the nested modules are used; this outer class is never instantiated.
   */
  private ChannelSliderViewModel_HiltModules() {
  }

  @SuppressWarnings("rawtypes")
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel")
    public abstract ViewModel binds(ChannelSliderViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel";
    }
  }
}
