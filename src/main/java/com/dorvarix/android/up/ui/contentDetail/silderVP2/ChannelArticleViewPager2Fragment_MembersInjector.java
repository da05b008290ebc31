/*
 * Fills three fields of a ChannelArticleViewPager2Fragment, preferencesUtils, firebaseAnalytics
 * and pushLogUtil, from providers stored at construction. injectMembers reads each provider once
 * per call and assigns the results through the static setters in that order. The static setters
 * can also be called directly with values that are already available.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ChannelArticleViewPager2Fragment_MembersInjector implements MembersInjector<ChannelArticleViewPager2Fragment> {
  /**
   * Providers are read only inside injectMembers, not at construction, so dependencies are
   * resolved at the moment a fragment is injected.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public ChannelArticleViewPager2Fragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ChannelArticleViewPager2Fragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new ChannelArticleViewPager2Fragment_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(ChannelArticleViewPager2Fragment instance) {
    // Each call takes fresh values from the providers, so injecting the same fragment twice
    // replaces its fields with whatever the providers return at that time.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  /**
   * Writes straight to the field, so the field must not be private in the fragment.
   */
  public static void injectPreferencesUtils(ChannelArticleViewPager2Fragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(ChannelArticleViewPager2Fragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPushLogUtil(ChannelArticleViewPager2Fragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
