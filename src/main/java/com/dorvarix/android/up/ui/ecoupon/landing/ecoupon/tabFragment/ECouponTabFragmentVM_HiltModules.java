/*
 * Groups two Dagger modules for ECouponTabFragmentVM. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds a class-name string to a set of String.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ECouponTabFragmentVM_HiltModules {
  private ECouponTabFragmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same fully qualified class name that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM")
    public abstract ViewModel binds(ECouponTabFragmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM";
    }
  }
}
