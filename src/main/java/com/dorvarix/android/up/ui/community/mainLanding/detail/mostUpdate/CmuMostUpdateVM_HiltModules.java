/*
 * Registers CmuMostUpdateVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * places the view model in a map of ViewModel under its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuMostUpdateVM_HiltModules {
  private CmuMostUpdateVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM")
    public abstract ViewModel binds(CmuMostUpdateVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the StringKey above exactly, since the set entry and the map key
      // name the same view model.
      return "com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM";
    }
  }
}
