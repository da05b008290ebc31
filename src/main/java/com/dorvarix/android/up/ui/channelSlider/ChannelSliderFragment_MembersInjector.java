/*
 * Injects values of types AppDateInUtil, PreferencesUtils, ULEncryptUtil, FirebaseAnalytics and
 * PushLogUtil into a ChannelSliderFragment. Each is supplied by its own Provider, stored in a
 * field when the injector is built. injectMembers reads every provider once per call and hands
 * each value to a matching static setter, which writes one fragment field. The setters can also be
 * called alone to set a single field.
 */
package com.dorvarix.android.up.ui.channelSlider;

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
public final class ChannelSliderFragment_MembersInjector implements MembersInjector<ChannelSliderFragment> {
  // Providers rather than values are kept, so every injectMembers call fetches fresh results, and
  // whether they are shared depends on each binding's scope.
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public ChannelSliderFragment_MembersInjector(Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<ChannelSliderFragment> create(
      Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    // The five providers have distinct type arguments, so passing them in the wrong order fails to
    // compile instead of cross-wiring fields.
    return new ChannelSliderFragment_MembersInjector(appDateInUtilProvider, preferencesUtilsProvider, ulEncryptUtilProvider, firebaseAnalyticsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(ChannelSliderFragment instance) {
    // Fields are set in this order; if a later provider throws, the fields already assigned stay
    // set and the rest remain unset.
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectAppDateInUtil(ChannelSliderFragment instance,
      AppDateInUtil appDateInUtil) {
    // Direct field writes: the fragment fields must be visible to this package, and nothing here
    // checks for null.
    instance.appDateInUtil = appDateInUtil;
  }

  public static void injectPreferencesUtils(ChannelSliderFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectUlEncryptUtil(ChannelSliderFragment instance,
      ULEncryptUtil ulEncryptUtil) {
    instance.ulEncryptUtil = ulEncryptUtil;
  }

  public static void injectFirebaseAnalytics(ChannelSliderFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPushLogUtil(ChannelSliderFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
