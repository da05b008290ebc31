/*
 * Registers PlaceDBMainV2ViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the view model to a map of ViewModel entries keyed by that name, and KeyModule
 * adds the same name to a set of strings.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceDBMainV2ViewModel_HiltModules {
  private PlaceDBMainV2ViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel")
    public abstract ViewModel binds(PlaceDBMainV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key in the set will not find
      // the map entry.
      return "com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel";
    }
  }
}
