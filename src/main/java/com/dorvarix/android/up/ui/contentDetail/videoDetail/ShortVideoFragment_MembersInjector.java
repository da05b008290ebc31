/*
 * Assigns the pushLogUtil and preferencesUtils fields of a ShortVideoFragment. Providers come in
 * through the constructor or create; each injectMembers call takes one value per provider and
 * routes it through a static setter that writes the field straight into the fragment, so those
 * fields cannot be private.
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
public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ShortVideoFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ShortVideoFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ShortVideoFragment_MembersInjector(pushLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ShortVideoFragment instance) {
    // Order is fixed: push log, then preferences; a throwing first provider leaves the second
    // field unassigned.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Direct field write with no null check; usable without any provider.
  public static void injectPushLogUtil(ShortVideoFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectPreferencesUtils(ShortVideoFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
