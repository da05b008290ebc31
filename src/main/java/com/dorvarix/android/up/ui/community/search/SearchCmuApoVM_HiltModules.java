/*
 * Declares two Dagger modules that register SearchCmuApoVM. BindsModule puts the view model into a
 * String-keyed map of ViewModel. KeyModule adds a string to a set of strings, and that string is
 * the same literal as the map key, pairing each set entry with its map entry.
 */
package com.dorvarix.android.up.ui.community.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchCmuApoVM_HiltModules {
  private SearchCmuApoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.search.SearchCmuApoVM")
    public abstract ViewModel binds(SearchCmuApoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.search.SearchCmuApoVM";
    }
  }
}
