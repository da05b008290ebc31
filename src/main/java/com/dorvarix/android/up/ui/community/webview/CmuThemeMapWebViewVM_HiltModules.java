/*
 * Registers CmuThemeMapWebViewVM with the injection graph in two halves. KeyModule contributes the
 * view model's fully qualified class name to a set of strings, and BindsModule maps the same
 * string to the view model typed as ViewModel. The two literals must stay identical so that a key
 * in the set finds its matching map entry.
 */
package com.dorvarix.android.up.ui.community.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuThemeMapWebViewVM_HiltModules {
  /**
   * The private constructor stops instantiation, since this class only groups the two modules.
   */
  private CmuThemeMapWebViewVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM")
    public abstract ViewModel binds(CmuThemeMapWebViewVM vm);
  }
}
