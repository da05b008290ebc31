/*
 * Fills the preferencesUtils and pushLogUtil fields of a CmuVideoUploadStatusFragment from two
 * Providers that are captured at construction. injectMembers takes one value from each Provider
 * per call and passes it to a static setter that assigns the field directly. The fragment's fields
 * must therefore be non-private and reachable from this package. The static setters can also be
 * called alone to inject one field with a value the caller already holds.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuVideoUploadStatusFragment_MembersInjector implements MembersInjector<CmuVideoUploadStatusFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public CmuVideoUploadStatusFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<CmuVideoUploadStatusFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new CmuVideoUploadStatusFragment_MembersInjector(preferencesUtilsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(CmuVideoUploadStatusFragment instance) {
    // get() runs once per injection. Whether the fragment receives a shared or a fresh object
    // depends on each Provider's scope, not on this class.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(CmuVideoUploadStatusFragment instance,
      PreferencesUtils preferencesUtils) {
    // A plain field assignment, so a second injection overwrites whatever the fragment held
    // before.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectPushLogUtil(CmuVideoUploadStatusFragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
