/*
 * Fills the pushLogUtil field of a CmuAddPostContentFragment. injectMembers resolves the stored
 * provider once per call and passes the result to the static setter, which assigns it directly.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuAddPostContentFragment_MembersInjector implements MembersInjector<CmuAddPostContentFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public CmuAddPostContentFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<CmuAddPostContentFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new CmuAddPostContentFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(CmuAddPostContentFragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  /**
   * Direct assignment requires pushLogUtil to remain non-private. Any value already in the field
   * is overwritten, so injecting twice replaces the first object with the second.
   */
  public static void injectPushLogUtil(CmuAddPostContentFragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
