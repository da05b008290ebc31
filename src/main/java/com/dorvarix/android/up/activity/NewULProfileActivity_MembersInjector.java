/*
 * Fills NewULProfileActivity's AppDateInUtil fields from two providers. injectMembers sets the
 * field declared on the base activity first and then the activity's own field, and calls get() on
 * each provider once per injection. create is the static factory that builds the injector from the
 * two providers.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewULProfileActivity_MembersInjector implements MembersInjector<NewULProfileActivity> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider2;

  public NewULProfileActivity_MembersInjector(Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider2) {
    this.appDateInUtilProvider = appDateInUtilProvider;
    this.appDateInUtilProvider2 = appDateInUtilProvider2;
  }

  public static MembersInjector<NewULProfileActivity> create(
      Provider<AppDateInUtil> appDateInUtilProvider, Provider<AppDateInUtil> appDateInUtilProvider2) {
    return new NewULProfileActivity_MembersInjector(appDateInUtilProvider, appDateInUtilProvider2);
  }

  @Override
  public void injectMembers(NewULProfileActivity instance) {
    // Base-class fields are injected before subclass fields, and each field takes its value from
    // its own provider.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, appDateInUtilProvider.get());
    injectAppDateInUtil(instance, appDateInUtilProvider2.get());
  }

  public static void injectAppDateInUtil(NewULProfileActivity instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
