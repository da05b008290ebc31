/*
 * Registers UserEditProfileVM with the injector under its fully qualified class name. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by that name, and KeyModule adds the
 * same name to a string set. The two strings must stay identical for the key to find its binding.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserEditProfileVM_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private UserEditProfileVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM")
    public abstract ViewModel binds(UserEditProfileVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM";
    }
  }
}
