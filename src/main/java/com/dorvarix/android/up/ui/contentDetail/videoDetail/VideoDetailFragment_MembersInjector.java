/*
 * Injects preferencesUtils and pushLogUtil into a VideoDetailFragment. The injector keeps both
 * providers; injectMembers fetches one value from each and passes it to a static setter that
 * assigns the fragment field, so the fragment must keep those fields visible inside this package.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public VideoDetailFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new VideoDetailFragment_MembersInjector(preferencesUtilsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    // Preferences are assigned before the push log; an exception from the first provider leaves
    // pushLogUtil unset.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  // Static setter with plain assignment; null is stored as given.
  public static void injectPreferencesUtils(VideoDetailFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectPushLogUtil(VideoDetailFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
