/*
 * Fills five dependency fields of a ChannelArticleV3Fragment from Dagger providers. The providers
 * are captured once, through the constructor or the static create, and injectMembers then calls
 * get on each one and hands the value to a matching static setter that assigns the fragment's
 * field directly. The static setters can also be called on their own with a ready value, bypassing
 * the providers. Because they write the fields from outside the fragment, those fields must stay
 * non-private and the fragment must stay in this package.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelArticleV3Fragment_MembersInjector implements MembersInjector<ChannelArticleV3Fragment> {
  // Providers are held for the injector's lifetime and read again on every injectMembers call;
  // whether fragments share one instance depends on how each provider was bound, not on this
  // class.
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public ChannelArticleV3Fragment_MembersInjector(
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

  public static MembersInjector<ChannelArticleV3Fragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider, Provider<PushLogUtil> pushLogUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new ChannelArticleV3Fragment_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider, ulEncryptUtilProvider, pushLogUtilProvider, appDateInUtilProvider);
  }

  @Override
  public void injectMembers(ChannelArticleV3Fragment instance) {
    // Fields are set one provider at a time in this fixed order; if any get throws, the fields
    // after it are left unassigned.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  // Plain assignment with no null check, so passing null leaves the field null.
  public static void injectPreferencesUtils(ChannelArticleV3Fragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(ChannelArticleV3Fragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectUlEncryptUtil(ChannelArticleV3Fragment instance,
      ULEncryptUtil ulEncryptUtil) {
    instance.ulEncryptUtil = ulEncryptUtil;
  }

  public static void injectPushLogUtil(ChannelArticleV3Fragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectAppDateInUtil(ChannelArticleV3Fragment instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
