/*
 * Copies two dependencies, a PreferencesUtils and a PushLogUtil, into a CmuMerchantAboutFragment
 * by writing its fields directly. It is built through create with one Provider per dependency.
 * injectMembers then asks each provider for a value and passes it to the matching static setter.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuMerchantAboutFragment_MembersInjector implements MembersInjector<CmuMerchantAboutFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public CmuMerchantAboutFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<CmuMerchantAboutFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new CmuMerchantAboutFragment_MembersInjector(preferencesUtilsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(CmuMerchantAboutFragment instance) {
    // Providers are read here, at injection time rather than at construction, so each injection
    // gets whatever the bindings supply at that moment.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  // Being static and public, this can set the field without an injector instance. The value is
  // assigned exactly as given, with no null check.
  public static void injectPreferencesUtils(CmuMerchantAboutFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectPushLogUtil(CmuMerchantAboutFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
