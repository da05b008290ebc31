/*
 * Fills the activity's appDateInUtil field from a provider. create or the constructor stores the
 * provider, and each injectMembers call pulls one value from it and hands it to the static setter.
 * Other injection code can also call the setter directly with a value it has already resolved.
 */
package com.dorvarix.android.up.base;

import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseSlidingMenuFragmentActivity_MembersInjector implements MembersInjector<BaseSlidingMenuFragmentActivity> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public BaseSlidingMenuFragmentActivity_MembersInjector(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<BaseSlidingMenuFragmentActivity> create(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new BaseSlidingMenuFragmentActivity_MembersInjector(appDateInUtilProvider);
  }

  @Override
  public void injectMembers(BaseSlidingMenuFragmentActivity instance) {
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  public static void injectAppDateInUtil(BaseSlidingMenuFragmentActivity instance,
      AppDateInUtil appDateInUtil) {
    // Writes the field directly, so the field must stay non-private in the activity.
    instance.appDateInUtil = appDateInUtil;
  }
}
