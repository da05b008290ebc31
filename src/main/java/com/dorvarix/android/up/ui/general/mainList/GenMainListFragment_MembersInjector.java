/*
 * Fills the appDateInUtil field of GenMainListFragment from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectAppDateInUtil, which writes
 * the field directly.
 */
package com.dorvarix.android.up.ui.general.mainList;

import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenMainListFragment_MembersInjector implements MembersInjector<GenMainListFragment> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public GenMainListFragment_MembersInjector(Provider<AppDateInUtil> appDateInUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<GenMainListFragment> create(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new GenMainListFragment_MembersInjector(appDateInUtilProvider);
  }

  @Override
  public void injectMembers(GenMainListFragment instance) {
    // The provider is read on each injection, so an unscoped binding gives each fragment its own
    // helper.
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  public static void injectAppDateInUtil(GenMainListFragment instance,
      AppDateInUtil appDateInUtil) {
    // This direct assignment works only if appDateInUtil is not private in GenMainListFragment.
    instance.appDateInUtil = appDateInUtil;
  }
}
