/*
 * Registers MemberActivitiesVM twice: bound into a ViewModel map under its class name, with that
 * name also contributed to a string set.
 */
package com.dorvarix.android.up.ui.memberActivities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberActivitiesVM_HiltModules {
  private MemberActivitiesVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule returns, so the two registrations name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM")
    public abstract ViewModel binds(MemberActivitiesVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM";
    }
  }
}
