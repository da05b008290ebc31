/*
 * Fills five fields of a ChannelArticleV2Fragment from providers: preferencesUtils,
 * firebaseAnalytics, ulEncryptUtil, pushLogUtil and appDateInUtil. injectMembers asks each
 * provider for a value on every call and assigns the values in that order through public static
 * setters. Those setters can also be called on their own with values that are already available.
 * The providers are stored at construction but are not read until injection.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ChannelArticleV2Fragment_MembersInjector implements MembersInjector<ChannelArticleV2Fragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ChannelArticleV2Fragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider, Provider<PushLogUtil> pushLogUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  /**
   * Static shortcut that forwards all five providers to the constructor in the same order.
   */
  public static MembersInjector<ChannelArticleV2Fragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider, Provider<PushLogUtil> pushLogUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new ChannelArticleV2Fragment_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider, ulEncryptUtilProvider, pushLogUtilProvider, appDateInUtilProvider);
  }

  @Override
  public void injectMembers(ChannelArticleV2Fragment instance) {
    // Assignment order is fixed here; if a provider throws, the fields assigned before it stay set
    // and the later ones stay unassigned.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  /**
   * Direct field write, so each target field must be visible to this package rather than private.
   */
  public static void injectPreferencesUtils(ChannelArticleV2Fragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(ChannelArticleV2Fragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Same direct write for ulEncryptUtil; no null check is made, so passing null stores null.
   */
  public static void injectUlEncryptUtil(ChannelArticleV2Fragment instance,
      ULEncryptUtil ulEncryptUtil) {
    instance.ulEncryptUtil = ulEncryptUtil;
  }

  public static void injectPushLogUtil(ChannelArticleV2Fragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectAppDateInUtil(ChannelArticleV2Fragment instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
