/*
 * Supplies KeyModule's view-model key string as a Dagger Factory. Both get and provide return
 * KeyModule.provide's value after checkNotNullFromProvides, which throws if that value is null.
 * create hands out one shared instance, built when InstanceHolder is first loaded.
 */
package com.dorvarix.android.up.ui.community.themeListingManage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuThemeListingManageVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class once, on first use, so every create call returns this
     * same object.
     */
    private static final CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuThemeListingManageVM_HiltModules_KeyModule_ProvideFactory();
  }
}
