/*
 * Registers MissionVM with Hilt's view model lookup. BindsModule puts it into a ViewModel map
 * keyed by its class name, and KeyModule adds the same name to a string set.
 */
package com.dorvarix.android.up.ui.jetso.mission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MissionVM_HiltModules {
  private MissionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.jetso.mission.MissionVM")
    public abstract ViewModel binds(MissionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.jetso.mission.MissionVM";
    }
  }
}
