/*
 * Registers PlaceDBCategoryListingVM with Dagger multibindings through two modules. BindsModule
 * adds the view model to a string-keyed map of ViewModel, and KeyModule adds the same fully
 * qualified class name to a set of strings, so the map entry and the set entry share one key.
 */
package com.dorvarix.android.up.ui.placeDB.category.adapter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceDBCategoryListingVM_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two nested modules.
   */
  private PlaceDBCategoryListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM")
    public abstract ViewModel binds(PlaceDBCategoryListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM";
    }
  }
}
