/*
 * Registers CmuLevelUpgradeViewPagerVM with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that
 * same name to a string set, so both string literals must stay identical. The private constructors
 * prevent instances of these holders.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuLevelUpgradeViewPagerVM_HiltModules {
  private CmuLevelUpgradeViewPagerVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM")
    public abstract ViewModel binds(CmuLevelUpgradeViewPagerVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM";
    }
  }
}
