/*
 * Sets the preferences and analytics fields of a CmuFollowFragment from two Dagger providers.
 * create and the constructor only keep the providers. Each call to injectMembers resolves both
 * providers afresh and passes the results to the static setters, which assign the fragment's
 * fields directly. Preferences are written before analytics.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuFollowFragment_MembersInjector implements MembersInjector<CmuFollowFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CmuFollowFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<CmuFollowFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CmuFollowFragment_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(CmuFollowFragment instance) {
    // Each value is fetched and assigned in turn, so if the analytics provider throws, the
    // preferences field is already set on the fragment.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectPreferencesUtils(CmuFollowFragment instance,
      PreferencesUtils preferencesUtils) {
    // The assignment bypasses any setter, so the fragment field has to stay non-private for this
    // class to compile.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseAnalytics(CmuFollowFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
