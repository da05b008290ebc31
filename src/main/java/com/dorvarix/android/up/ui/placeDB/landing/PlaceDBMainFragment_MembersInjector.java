/*
 * Fills the pushLogUtil field of a PlaceDBMainFragment: injectMembers takes one PushLogUtil from
 * the stored provider and passes it to injectPushLogUtil, which assigns it.
 */
package com.dorvarix.android.up.ui.placeDB.landing;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDBMainFragment_MembersInjector implements MembersInjector<PlaceDBMainFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public PlaceDBMainFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<PlaceDBMainFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new PlaceDBMainFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(PlaceDBMainFragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(PlaceDBMainFragment instance, PushLogUtil pushLogUtil) {
    // This is a direct field write from another class, so pushLogUtil cannot be private in the
    // fragment.
    instance.pushLogUtil = pushLogUtil;
  }
}
