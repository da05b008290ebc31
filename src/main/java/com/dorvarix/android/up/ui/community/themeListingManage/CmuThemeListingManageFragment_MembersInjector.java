/*
 * Injects CmuThemeListingManageFragment's single appDateInUtil field. injectMembers takes one
 * value from the provider and passes it to the static injectAppDateInUtil, which assigns the field
 * directly, so that field cannot be private.
 */
package com.dorvarix.android.up.ui.community.themeListingManage;

import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmuThemeListingManageFragment_MembersInjector implements
    MembersInjector<CmuThemeListingManageFragment> {
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public CmuThemeListingManageFragment_MembersInjector(
      @SuppressWarnings("unused") Provider<AppDateInUtil> appDateInUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  @SuppressWarnings("unused")
  public static MembersInjector<CmuThemeListingManageFragment> create(
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new CmuThemeListingManageFragment_MembersInjector(appDateInUtilProvider);
  }

  @Override
  public void injectMembers(CmuThemeListingManageFragment instance) {
    // The provider is asked again on every injection, so whether fragments share an instance
    // depends on the provider.
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  public static void injectAppDateInUtil(CmuThemeListingManageFragment instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
