/*
 * Sets the pushLogUtil field of a MissionFragment from a provider. injectMembers asks the provider
 * for a value on each call and hands it to the static injectPushLogUtil, which callers can also
 * use directly with an existing PushLogUtil.
 */
package com.dorvarix.android.up.ui.jetso.mission;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionFragment_MembersInjector implements MembersInjector<MissionFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public MissionFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<MissionFragment> create(Provider<PushLogUtil> pushLogUtilProvider) {
    return new MissionFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(MissionFragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(MissionFragment instance, PushLogUtil pushLogUtil) {
    // Writes the field from another class, so pushLogUtil must not be private in MissionFragment.
    instance.pushLogUtil = pushLogUtil;
  }
}
