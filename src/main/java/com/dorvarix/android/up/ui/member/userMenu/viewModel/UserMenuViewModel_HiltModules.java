/*
 * Registers UserMenuViewModel in two ways: as a ViewModel map entry keyed by its class name, and
 * by adding that same name to a string set.
 */
package com.dorvarix.android.up.ui.member.userMenu.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserMenuViewModel_HiltModules {
  private UserMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string equals the one KeyModule adds to the set below.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel")
    public abstract ViewModel binds(UserMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel";
    }
  }
}
