/*
 * Registers ScheduledPostViewModel with Hilt in two parts. BindsModule puts the instance into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of String keys.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduledPostViewModel_HiltModules {
  private ScheduledPostViewModel_HiltModules() {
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
    @StringKey("com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel")
    public abstract ViewModel binds(ScheduledPostViewModel vm);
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
      return "com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel";
    }
  }
}
