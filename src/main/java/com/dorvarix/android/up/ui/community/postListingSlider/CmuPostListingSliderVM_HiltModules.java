/*
 * Registers CmuPostListingSliderVM with Dagger through two modules. BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of Strings, so both literals must match exactly. Private constructors prevent instantiation.
 */
package com.dorvarix.android.up.ui.community.postListingSlider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt multi-binding modules that register CmuPostListingSliderVM under its class name.
 */
public final class CmuPostListingSliderVM_HiltModules {
  private CmuPostListingSliderVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM")
    public abstract ViewModel binds(CmuPostListingSliderVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM";
    }
  }
}
