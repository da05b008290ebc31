/*
 * Fills a CmuProfileLandingViewPagerV2Fragment's preferencesUtils and pushLogUtil fields. create
 * and the constructor only keep one Provider per dependency. Each injectMembers call reads both
 * providers and routes the values through the static setters, which write the fragment's fields
 * directly.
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
public final class CmuProfileLandingViewPagerV2Fragment_MembersInjector implements MembersInjector<CmuProfileLandingViewPagerV2Fragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public CmuProfileLandingViewPagerV2Fragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<CmuProfileLandingViewPagerV2Fragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new CmuProfileLandingViewPagerV2Fragment_MembersInjector(preferencesUtilsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(CmuProfileLandingViewPagerV2Fragment instance) {
    // preferencesUtils is set before pushLogUtil. Both are plain field writes, so neither depends
    // on the other having been set first.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  // Static and public, so the field can be set without building an injector; the value is stored
  // unchecked, null included.
  public static void injectPreferencesUtils(CmuProfileLandingViewPagerV2Fragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectPushLogUtil(CmuProfileLandingViewPagerV2Fragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
