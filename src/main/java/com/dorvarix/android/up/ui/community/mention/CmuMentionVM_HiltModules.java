/*
 * Registers CmuMentionVM with Hilt's view model multibindings. BindsModule puts the view model
 * into a map of ViewModel, keyed by its fully qualified class name. KeyModule adds that same class
 * name to a set of strings, so both modules use an identical key string.
 */
package com.dorvarix.android.up.ui.community.mention;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuMentionVM_HiltModules {
  private CmuMentionVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.mention.CmuMentionVM")
    public abstract ViewModel binds(CmuMentionVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.mention.CmuMentionVM";
    }
  }
}
