/*
 * Registers InterestViewModel with Dagger multibindings. BindsModule adds the instance to a
 * String-keyed ViewModel map, and KeyModule adds the class's full name to a string set.
 */
package com.dorvarix.android.up.ui.interest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterestViewModel_HiltModules {
  private InterestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide character for character, so the set entry and the map
     * entry point to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.interest.InterestViewModel")
    public abstract ViewModel binds(InterestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.interest.InterestViewModel";
    }
  }
}
