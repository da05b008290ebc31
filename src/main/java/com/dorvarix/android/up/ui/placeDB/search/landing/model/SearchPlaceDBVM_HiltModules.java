/*
 * Registers SearchPlaceDBVM with Hilt through two Dagger modules. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchPlaceDBVM_HiltModules {
  private SearchPlaceDBVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns are the same literal. Changing one without the
     * other puts the map and the set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM")
    public abstract ViewModel binds(SearchPlaceDBVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM";
    }
  }
}
