/*
 * Registers CmuProfileLandingVM with Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the view model to a multibound ViewModel map under that name, and
 * KeyModule adds the same name to a multibound set of strings.
 */
package com.dorvarix.android.up.ui.community.profileLanding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuProfileLandingVM_HiltModules {
  private CmuProfileLandingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM")
    public abstract ViewModel binds(CmuProfileLandingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM";
    }
  }
}
