/*
 * Sets the pushLogUtil and preferencesUtils fields of a ShortVideoCoreFragment. The two providers
 * are stored at construction; injectMembers draws one value from each and passes it to the
 * matching static setter, which assigns the fragment's field directly, so those fields need at
 * least package visibility.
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
public final class ShortVideoCoreFragment_MembersInjector implements MembersInjector<ShortVideoCoreFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ShortVideoCoreFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ShortVideoCoreFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ShortVideoCoreFragment_MembersInjector(pushLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ShortVideoCoreFragment instance) {
    // The push log field is set first; if its provider throws, preferencesUtils stays unset.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Static so a caller holding a value can set the field without a provider; no null check is
  // made.
  public static void injectPushLogUtil(ShortVideoCoreFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectPreferencesUtils(ShortVideoCoreFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
