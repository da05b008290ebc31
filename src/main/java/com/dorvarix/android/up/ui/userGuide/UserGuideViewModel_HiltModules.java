/*
 * Registers UserGuideViewModel with Dagger through two modules that share the same class-name
 * string. BindsModule puts the view model into a map of ViewModel under that string, and KeyModule
 * adds the same string to a set of strings. The private constructors keep the outer class and the
 * modules from being instantiated.
 */
package com.dorvarix.android.up.ui.userGuide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGuideViewModel_HiltModules {
  private UserGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.userGuide.UserGuideViewModel")
    public abstract ViewModel binds(UserGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.userGuide.UserGuideViewModel";
    }
  }
}
