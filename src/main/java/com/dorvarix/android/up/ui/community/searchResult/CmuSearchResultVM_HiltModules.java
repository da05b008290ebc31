/*
 * Registers CmuSearchResultVM with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the instance into a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set. Both literals must stay identical, or the key set and the map entry
 * will not match.
 */
package com.dorvarix.android.up.ui.community.searchResult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the key of {@link CmuSearchResultVM} and bind it into the
 * view model map.
 */
public final class CmuSearchResultVM_HiltModules {
  private CmuSearchResultVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM")
    public abstract ViewModel binds(CmuSearchResultVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM";
    }
  }
}
