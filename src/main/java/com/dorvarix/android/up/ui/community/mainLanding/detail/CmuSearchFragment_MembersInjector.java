/*
 * Fills the two injectable fields of a CmuSearchFragment from Dagger providers. The constructor or
 * create stores the providers. injectMembers then asks each provider for a value and hands it to a
 * static setter, which writes the fragment's field directly. The static setters can also be called
 * on their own when a caller already holds the values and has no providers.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuSearchFragment_MembersInjector implements MembersInjector<CmuSearchFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CmuSearchFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<CmuSearchFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CmuSearchFragment_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(CmuSearchFragment instance) {
    // get is called on every injection, so whether two fragments share one PreferencesUtils
    // depends on the provider's scope, not on this class.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectPreferencesUtils(CmuSearchFragment instance,
      PreferencesUtils preferencesUtils) {
    // This is a direct field write, so the fragment field must not be private and must stay
    // reachable from this package.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(CmuSearchFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
