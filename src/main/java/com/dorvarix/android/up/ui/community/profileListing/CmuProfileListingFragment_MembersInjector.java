/*
 * Fills the two injected fields of a CmuProfileListingFragment from Dagger providers. The
 * constructor or create keeps the providers. injectMembers then takes one value from each provider
 * and passes it to the matching static inject method, which assigns the fragment's field directly.
 * Those fields must therefore stay reachable from this package, and they are set only once
 * injection has run.
 */
package com.dorvarix.android.up.ui.community.profileListing;

import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuProfileListingFragment_MembersInjector implements MembersInjector<CmuProfileListingFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public CmuProfileListingFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<CmuProfileListingFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new CmuProfileListingFragment_MembersInjector(preferencesUtilsProvider, appDateInUtilProvider);
  }

  @Override
  public void injectMembers(CmuProfileListingFragment instance) {
    // Every call asks both providers again, so the providers' scopes decide whether fragments
    // share one instance. Preferences are assigned before the date helper.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  public static void injectPreferencesUtils(CmuProfileListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectAppDateInUtil(CmuProfileListingFragment instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
