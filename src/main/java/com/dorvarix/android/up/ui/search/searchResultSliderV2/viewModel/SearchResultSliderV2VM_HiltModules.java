/*
 * Registers SearchResultSliderV2VM with Hilt in two ways. BindsModule puts the view model into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of keys.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchResultSliderV2VM_HiltModules {
  private SearchResultSliderV2VM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM")
    public abstract ViewModel binds(SearchResultSliderV2VM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM";
    }
  }
}
