/*
 * Fills the pushLogUtil field of a PlaceDBListingFragment: injectMembers takes one PushLogUtil
 * from the stored provider and hands it to injectPushLogUtil, which assigns it.
 */
package com.dorvarix.android.up.ui.placeDB.landing;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDBListingFragment_MembersInjector implements MembersInjector<PlaceDBListingFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public PlaceDBListingFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<PlaceDBListingFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new PlaceDBListingFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(PlaceDBListingFragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(PlaceDBListingFragment instance, PushLogUtil pushLogUtil) {
    // The field is written directly from this class, so pushLogUtil cannot be private in the
    // fragment.
    instance.pushLogUtil = pushLogUtil;
  }
}
