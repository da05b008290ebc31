/*
 * Assigns pushLogUtil and preferencesUtils on a CmuLevelUpgradeViewPagerFragment from two Dagger
 * providers. create stores the providers. Each injectMembers call draws a value from each provider
 * and hands it to the matching static setter, which generated components can also call directly
 * with values they already hold.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuLevelUpgradeViewPagerFragment_MembersInjector implements MembersInjector<CmuLevelUpgradeViewPagerFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuLevelUpgradeViewPagerFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuLevelUpgradeViewPagerFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuLevelUpgradeViewPagerFragment_MembersInjector(pushLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuLevelUpgradeViewPagerFragment instance) {
    // Injects the push log utility first and then preferences. Each get may return a new or a
    // shared object, depending on how the provider is scoped.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPushLogUtil(CmuLevelUpgradeViewPagerFragment instance,
      PushLogUtil pushLogUtil) {
    // Direct field assignment requires the fragment's field to be visible in this package.
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectPreferencesUtils(CmuLevelUpgradeViewPagerFragment instance,
      PreferencesUtils preferencesUtils) {
    // Overwrites any earlier value, so injecting the same fragment twice leaves the most recently
    // provided instance.
    instance.preferencesUtils = preferencesUtils;
  }
}
