/*
 * Registers LocationBaseVM with Hilt's view-model lookup through two modules: BindsModule puts the
 * instance into a map of ViewModels keyed by the class name, and KeyModule adds that same name to
 * a set of keys.
 */
package com.dorvarix.android.up.base.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated base module for setting up variants of
 * {@link com.dorvarix.android.up.base.viewModel.LocationBaseVM}.
 */
public final class LocationBaseVM_HiltModules {
  private LocationBaseVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.base.viewModel.LocationBaseVM")
    public abstract ViewModel binds(LocationBaseVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule so the key set and the map line up.
      return "com.dorvarix.android.up.base.viewModel.LocationBaseVM";
    }
  }
}
