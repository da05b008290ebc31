/*
 * Fills a MainActivity's fields from two stored providers: first the sliding-menu base class's
 * date utility, then the activity's own date utility field.
 */
package com.dorvarix.android.up.ui.main;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider2;

  public MainActivity_MembersInjector(Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider2) {
    this.appDateInUtilProvider = appDateInUtilProvider;
    this.appDateInUtilProvider2 = appDateInUtilProvider2;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider2) {
    return new MainActivity_MembersInjector(appDateInUtilProvider, appDateInUtilProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, appDateInUtilProvider.get());
    // Runs after the base-class field is set, and each field takes the value of its own provider's
    // get call.
    injectAppDateInUtil(instance, appDateInUtilProvider2.get());
  }

  // Static, so the assignment can be used without an injector; it writes the field directly and
  // stores null as given.
  public static void injectAppDateInUtil(MainActivity instance, AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
