/*
 * Registers PlaceDistrictListingVM with Hilt's view-model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceDistrictListingVM_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; it only groups the two
   * modules.
   */
  private PlaceDistrictListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's full name, the same literal that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM")
    public abstract ViewModel binds(PlaceDistrictListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM";
    }
  }
}
