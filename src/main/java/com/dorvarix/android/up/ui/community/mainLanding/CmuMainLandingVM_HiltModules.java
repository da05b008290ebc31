/*
 * Registers CmuMainLandingVM with Hilt through two Dagger modules. KeyModule adds the class's full
 * name to a set of strings, and BindsModule puts the view model into a map keyed by that same
 * string. Keep both literals identical to each other and to the class's full name.
 */
package com.dorvarix.android.up.ui.community.mainLanding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuMainLandingVM_HiltModules {
  private CmuMainLandingVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM")
    public abstract ViewModel binds(CmuMainLandingVM vm);
  }
}
