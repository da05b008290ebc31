/*
 * Registers CmuThemeLandingVM with Hilt's view-model multibindings. BindsModule puts the view
 * model into a Map<String, ViewModel> under a string key, and KeyModule adds a string to a
 * Set<String>. Both strings are identical and equal the class's fully qualified name.
 */
package com.dorvarix.android.up.ui.community.themeLanding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuThemeLandingVM_HiltModules {

  private CmuThemeLandingVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM")
    public abstract ViewModel binds(CmuThemeLandingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM";
    }
  }
}
