/*
 * Registers JetSoMainVM with Dagger multibindings. BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule adds the class's full name to a string set.
 */
package com.dorvarix.android.up.ui.jetso.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JetSoMainVM_HiltModules {
  private JetSoMainVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide must stay identical for the set
     * entry to find this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.jetso.main.JetSoMainVM")
    public abstract ViewModel binds(JetSoMainVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.jetso.main.JetSoMainVM";
    }
  }
}
