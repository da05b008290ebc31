/*
 * Registers CmuFollowVM with Hilt's view model lookup through two Dagger modules. BindsModule puts
 * the view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuFollowVM_HiltModules {
  private CmuFollowVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM")
    public abstract ViewModel binds(CmuFollowVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey above character for character, since the set entry
      // and the map key name the same view model.
      return "com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM";
    }
  }
}
