/*
 * Sets a UserMenuFragment's push-log utility field from one provider held by this injector.
 */
package com.dorvarix.android.up.ui.member.userMenu;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMenuFragment_MembersInjector implements MembersInjector<UserMenuFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public UserMenuFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<UserMenuFragment> create(Provider<PushLogUtil> pushLogUtilProvider) {
    return new UserMenuFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(UserMenuFragment instance) {
    // The provider is asked again on every injection, so its own scoping decides whether fragments
    // share an instance.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  // Plain field assignment; a null value is stored as given.
  public static void injectPushLogUtil(UserMenuFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
