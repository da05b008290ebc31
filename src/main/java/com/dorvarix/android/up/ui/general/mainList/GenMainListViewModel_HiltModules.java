/*
 * Registers GenMainListViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a string set, and BindsModule binds the view model into a ViewModel map under
 * that same string. Both literals must equal the class name for the map entry to be found.
 */
package com.dorvarix.android.up.ui.general.mainList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenMainListViewModel_HiltModules {
  private GenMainListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel")
    public abstract ViewModel binds(GenMainListViewModel vm);
  }
}
