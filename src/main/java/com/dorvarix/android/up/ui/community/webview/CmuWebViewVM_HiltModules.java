/*
 * Two Dagger modules register CmuWebViewVM under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule puts the view model into a ViewModel map keyed by
 * the same string. The two strings must stay identical for lookups by name to match.
 */
package com.dorvarix.android.up.ui.community.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuWebViewVM_HiltModules {
  private CmuWebViewVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.webview.CmuWebViewVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.webview.CmuWebViewVM")
    public abstract ViewModel binds(CmuWebViewVM vm);
  }
}
