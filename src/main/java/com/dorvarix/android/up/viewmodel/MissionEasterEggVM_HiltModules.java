package com.dorvarix.android.up.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MissionEasterEggVM_HiltModules {
  private MissionEasterEggVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the class's full name and match the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.viewmodel.MissionEasterEggVM")
    public abstract ViewModel binds(MissionEasterEggVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Publishes the same full class name into the key set; keep it identical to the BindsModule
     * key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.viewmodel.MissionEasterEggVM";
    }
  }
}
