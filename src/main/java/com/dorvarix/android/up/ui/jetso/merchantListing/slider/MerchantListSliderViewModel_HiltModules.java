/*
 * Registers MerchantListSliderViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * string set.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantListSliderViewModel_HiltModules {
  private MerchantListSliderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel")
    public abstract ViewModel binds(MerchantListSliderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel";
    }
  }
}
