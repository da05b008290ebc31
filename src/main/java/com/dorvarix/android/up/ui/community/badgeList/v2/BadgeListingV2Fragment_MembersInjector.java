/*
 * Fills the pushLogUtil and preferencesUtils fields of a BadgeListingV2Fragment from two Dagger
 * providers. create stores the providers. injectMembers draws one value from each provider and
 * passes it to the matching static setter, which generated components may also call on their own
 * with values they already hold.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgeListingV2Fragment_MembersInjector implements MembersInjector<BadgeListingV2Fragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public BadgeListingV2Fragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<BadgeListingV2Fragment> create(
      Provider<PushLogUtil> pushLogUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new BadgeListingV2Fragment_MembersInjector(pushLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BadgeListingV2Fragment instance) {
    // Sets pushLogUtil before preferencesUtils. Both fields are assigned before injectMembers
    // returns, so code that runs after injection can use either one.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPushLogUtil(BadgeListingV2Fragment instance, PushLogUtil pushLogUtil) {
    // Assigns the field directly, so the fragment must keep this field non-private and in the same
    // package.
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectPreferencesUtils(BadgeListingV2Fragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
