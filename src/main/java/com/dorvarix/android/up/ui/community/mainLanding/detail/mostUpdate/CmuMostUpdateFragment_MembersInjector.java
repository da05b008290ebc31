/*
 * Fills the three injectable fields of a CmuMostUpdateFragment: analytics, push logging and
 * preferences. The providers are kept from construction or create. injectMembers draws one value
 * from each and passes it to the matching static setter, which assigns the fragment field
 * directly. The setters run in constructor parameter order, analytics first, then push log, then
 * preferences, which is not the order the search and follow injectors use.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuMostUpdateFragment_MembersInjector implements MembersInjector<CmuMostUpdateFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuMostUpdateFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuMostUpdateFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuMostUpdateFragment_MembersInjector(firebaseAnalyticsProvider, pushLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuMostUpdateFragment instance) {
    // Values are fetched and assigned one at a time, so if a later provider throws, the earlier
    // fields are already set on the fragment.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectFirebaseAnalytics(CmuMostUpdateFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPushLogUtil(CmuMostUpdateFragment instance, PushLogUtil pushLogUtil) {
    // This is a plain field write, so pushLogUtil on the fragment must stay non-private and in
    // this package.
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectPreferencesUtils(CmuMostUpdateFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
