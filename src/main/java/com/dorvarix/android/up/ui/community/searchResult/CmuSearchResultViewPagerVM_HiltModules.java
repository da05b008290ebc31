/*
 * Registers CmuSearchResultViewPagerVM with Dagger multibindings under its fully qualified class
 * name. BindsModule places the instance in the ViewModel map under that string key, and KeyModule
 * contributes the same string to a set. The two literals must match exactly, or the set entry and
 * the map entry will not line up.
 */
package com.dorvarix.android.up.ui.community.searchResult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the key of {@link CmuSearchResultViewPagerVM} and bind it into the
 * view model map.
 */
public final class CmuSearchResultViewPagerVM_HiltModules {
  private CmuSearchResultViewPagerVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM")
    public abstract ViewModel binds(CmuSearchResultViewPagerVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM";
    }
  }
}
