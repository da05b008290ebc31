/*
 * Sets the pushLogUtil field of a MerchantListingFragment from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectPushLogUtil, which can also
 * be called directly when a PushLogUtil is already at hand.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantListingFragment_MembersInjector implements MembersInjector<MerchantListingFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public MerchantListingFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<MerchantListingFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new MerchantListingFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(MerchantListingFragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(MerchantListingFragment instance, PushLogUtil pushLogUtil) {
    // Writes the field directly from another class, so pushLogUtil must not be private in
    // MerchantListingFragment.
    instance.pushLogUtil = pushLogUtil;
  }
}
