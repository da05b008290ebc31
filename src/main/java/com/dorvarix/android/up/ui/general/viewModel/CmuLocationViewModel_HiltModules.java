/*
 * Registers CmuLocationViewModel with Dagger multibindings in two ways. BindsModule puts the
 * instance into a String-keyed map of ViewModel, and KeyModule adds the class's full name to a set
 * of strings.
 */
package com.dorvarix.android.up.ui.general.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuLocationViewModel_HiltModules {
  private CmuLocationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the exact text that KeyModule.provide returns, or a lookup by the set
     * entry will not find this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel")
    public abstract ViewModel binds(CmuLocationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel";
    }
  }
}
