/*
 * Groups two Dagger modules for RedeemedRewardDetailViewModel. BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds its fully qualified class name to a set of
 * String.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemedRewardDetailViewModel_HiltModules {
  private RedeemedRewardDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel")
    public abstract ViewModel binds(RedeemedRewardDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel";
    }
  }
}
