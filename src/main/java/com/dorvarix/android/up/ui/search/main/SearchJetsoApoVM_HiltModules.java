/*
 * Two Dagger modules expose SearchJetsoApoVM. KeyModule adds its fully qualified class name to a
 * string set, and BindsModule maps that same string to the view model instance.
 */
package com.dorvarix.android.up.ui.search.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SearchJetsoApoVM under its class name in the view model key set and map.
 */
public final class SearchJetsoApoVM_HiltModules {
  private SearchJetsoApoVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM")
    public abstract ViewModel binds(SearchJetsoApoVM vm);
  }
}
