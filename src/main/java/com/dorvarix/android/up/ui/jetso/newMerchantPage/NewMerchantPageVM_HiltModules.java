/*
 * Registers NewMerchantPageVM for Hilt's ViewModel lookup. BindsModule puts the instance into a
 * map keyed by the class's full name, and KeyModule adds that same name to a set of keys.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewMerchantPageVM_HiltModules {
  private NewMerchantPageVM_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM")
    public abstract ViewModel binds(NewMerchantPageVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM";
    }
  }
}
