/*
 * Fills the pushLogUtil field of a PlaceDBMainV2Fragment: injectMembers takes one PushLogUtil from
 * the stored provider and passes it to injectPushLogUtil, which assigns it.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDBMainV2Fragment_MembersInjector implements MembersInjector<PlaceDBMainV2Fragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public PlaceDBMainV2Fragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<PlaceDBMainV2Fragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new PlaceDBMainV2Fragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(PlaceDBMainV2Fragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(PlaceDBMainV2Fragment instance, PushLogUtil pushLogUtil) {
    // This writes the field directly, so pushLogUtil cannot be private in PlaceDBMainV2Fragment.
    instance.pushLogUtil = pushLogUtil;
  }
}
