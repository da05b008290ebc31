/*
 * Fills three fields of a CombinedDetailPage from providers stored at construction. injectMembers
 * asks each provider for one value and hands it to a static setter per field. The setters are
 * public so a caller can assign one field on its own. Because they write the page's fields
 * directly, those fields must be visible from this package.
 */
package com.dorvarix.android.up.ui.combinedDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedDetailPage_MembersInjector implements MembersInjector<CombinedDetailPage> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  // The providers are only stored here, and none is queried yet, so nothing is resolved until
  // injectMembers runs.
  public CombinedDetailPage_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<CombinedDetailPage> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new CombinedDetailPage_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(CombinedDetailPage instance) {
    // Each provider is called once per injected page, in the order preferences, analytics, push
    // log, so a provider may hand out a new or a shared object on each injection.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(CombinedDetailPage instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(CombinedDetailPage instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPushLogUtil(CombinedDetailPage instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
