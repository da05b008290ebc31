package com.dorvarix.android.up.ui.search.searchResultSlider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultSliderFragment_MembersInjector implements MembersInjector<SearchResultSliderFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SearchResultSliderFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SearchResultSliderFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SearchResultSliderFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchResultSliderFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment.firebaseAnalytics")
  public static void injectFirebaseAnalytics(SearchResultSliderFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
