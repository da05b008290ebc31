/*
 * Sets the appDateInUtil field of a TVMainFragment through Dagger's MembersInjector interface. The
 * injector holds a Provider, and each injectMembers call asks it for a value with get. It then
 * hands that value to the static injectAppDateInUtil, which callers can also use directly with a
 * value they already hold.
 */
package com.dorvarix.android.up.ui.tv.main;

import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVMainFragment_MembersInjector implements MembersInjector<TVMainFragment> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public TVMainFragment_MembersInjector(Provider<AppDateInUtil> appDateInUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<TVMainFragment> create(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new TVMainFragment_MembersInjector(appDateInUtilProvider);
  }

  @Override
  public void injectMembers(TVMainFragment instance) {
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package; the value is
  // stored as given, with no null check.
  public static void injectAppDateInUtil(TVMainFragment instance, AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
