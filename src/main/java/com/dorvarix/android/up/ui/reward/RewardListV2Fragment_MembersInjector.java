/*
 * Fills the firebaseAnalytics and preferencesUtils fields of a RewardListV2Fragment from two
 * Dagger providers. injectMembers fetches one value from each provider per call and assigns them
 * analytics first, then preferences. Each static inject method performs a single field assignment,
 * so code that already holds a value can set one field without the providers.
 */
package com.dorvarix.android.up.ui.reward;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RewardListV2Fragment_MembersInjector implements MembersInjector<RewardListV2Fragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RewardListV2Fragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<RewardListV2Fragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RewardListV2Fragment_MembersInjector(firebaseAnalyticsProvider, preferencesUtilsProvider);
  }

  // Calls get on both providers on every call. Whether a fragment receives a shared or a fresh
  // object depends on each provider's scope.
  @Override
  public void injectMembers(RewardListV2Fragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Assigns the field directly from another class, so the field in RewardListV2Fragment cannot be
  // private. The value is not checked for null.
  public static void injectFirebaseAnalytics(RewardListV2Fragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  // Same direct assignment as injectFirebaseAnalytics, for the preferences field.
  public static void injectPreferencesUtils(RewardListV2Fragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
