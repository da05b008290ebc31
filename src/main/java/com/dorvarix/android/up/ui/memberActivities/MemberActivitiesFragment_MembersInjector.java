/*
 * Sets a MemberActivitiesFragment's preferences utility and Firebase Analytics fields from two
 * providers held by this injector.
 */
package com.dorvarix.android.up.ui.memberActivities;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberActivitiesFragment_MembersInjector implements MembersInjector<MemberActivitiesFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // The providers are only stored here; nothing is resolved until injectMembers runs.
  public MemberActivitiesFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MemberActivitiesFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MemberActivitiesFragment_MembersInjector(preferencesUtilsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MemberActivitiesFragment instance) {
    // Preferences are set before analytics; if a provider's get throws, injection stops and any
    // later field stays unset.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Static so a single field can be set without an injector; it writes the package-visible field
  // directly.
  public static void injectPreferencesUtils(MemberActivitiesFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  // The same direct assignment for the analytics field; a null value is stored as given.
  public static void injectFirebaseAnalytics(MemberActivitiesFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
