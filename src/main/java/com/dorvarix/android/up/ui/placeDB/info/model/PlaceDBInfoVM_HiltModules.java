/*
 * Registers PlaceDBInfoVM with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel entries keyed by that name, and
 * KeyModule adds the same name to a set of strings.
 */
package com.dorvarix.android.up.ui.placeDB.info.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceDBInfoVM_HiltModules {
  private PlaceDBInfoVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM")
    public abstract ViewModel binds(PlaceDBInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, or the key in the set will not
      // match the map entry.
      return "com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM";
    }
  }
}
