/*
 * Registers CmuThemeListingManageVM with Hilt's view-model multibindings. BindsModule puts the
 * view model into a Map<String, ViewModel> under a string key, and KeyModule contributes a string
 * to a Set<String>. The two strings are identical, both being the view model's fully qualified
 * class name.
 */
package com.dorvarix.android.up.ui.community.themeListingManage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuThemeListingManageVM_HiltModules {

  private CmuThemeListingManageVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM")
    public abstract ViewModel binds(CmuThemeListingManageVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM";
    }
  }
}
