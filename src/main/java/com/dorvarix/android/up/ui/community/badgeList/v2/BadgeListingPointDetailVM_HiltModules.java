/*
 * Registers BadgeListingPointDetailVM with Hilt through two Dagger modules. BindsModule adds the
 * view model to a ViewModel map keyed by its fully qualified class name. KeyModule contributes
 * that same name to a set of strings, so the two string literals must stay identical. The private
 * constructors keep these holder classes from being instantiated.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BadgeListingPointDetailVM_HiltModules {
  private BadgeListingPointDetailVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM")
    public abstract ViewModel binds(BadgeListingPointDetailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM";
    }
  }
}
