/*
 * Hooks CmuHashTagVM into Hilt. BindsModule places it in a ViewModel map under its fully qualified
 * class name, and KeyModule adds that same name to a String set.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuHashTagVM_HiltModules {
  private CmuHashTagVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Keep this key identical to the string KeyModule.provide returns, so the map entry and the
    // set entry name the same view model.
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM")
    public abstract ViewModel binds(CmuHashTagVM vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM";
    }
  }
}
