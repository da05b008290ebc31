/*
 * Registers DistrictDetailOrPlaceInfoVM with the injector under its fully qualified class name.
 * BindsModule maps that name to the view model instance in the ViewModel map, and KeyModule
 * contributes the same name to a string set, so both strings must match exactly.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DistrictDetailOrPlaceInfoVM_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the two modules.
   */
  private DistrictDetailOrPlaceInfoVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM")
    public abstract ViewModel binds(DistrictDetailOrPlaceInfoVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM";
    }
  }
}
