/*
 * Registers CombinedDetailVM with Hilt's view model lookup. BindsModule places the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set. The two strings must stay identical for the key to find the map entry.
 */
package com.dorvarix.android.up.ui.combinedDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CombinedDetailVM_HiltModules {
  /**
   * The private constructor makes this class only a holder for the two modules.
   */
  private CombinedDetailVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM")
    public abstract ViewModel binds(CombinedDetailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM";
    }
  }
}
