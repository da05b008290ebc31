package com.dorvarix.android.up.ui.search.searchResultSliderV2;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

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
public final class SearchResultSliderV2Fragment_MembersInjector implements MembersInjector<SearchResultSliderV2Fragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public SearchResultSliderV2Fragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<SearchResultSliderV2Fragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new SearchResultSliderV2Fragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(SearchResultSliderV2Fragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  @InjectedFieldSignature("com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment.pushLogUtil")
  public static void injectPushLogUtil(SearchResultSliderV2Fragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
