/*
 * Registers SearchResultPostViewModel with Hilt in two ways. BindsModule puts the view model into
 * a string-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of keys.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchResultPostViewModel_HiltModules {
  private SearchResultPostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel")
    public abstract ViewModel binds(SearchResultPostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel";
    }
  }
}
