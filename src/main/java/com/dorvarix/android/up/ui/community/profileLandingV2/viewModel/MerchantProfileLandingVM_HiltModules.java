/*
 * Registers MerchantProfileLandingVM with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into a multibound ViewModel map under that name, and
 * KeyModule contributes the identical name to a multibound set of strings.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantProfileLandingVM_HiltModules {
  private MerchantProfileLandingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM")
    public abstract ViewModel binds(MerchantProfileLandingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM";
    }
  }
}
