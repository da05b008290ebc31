/*
 * Dagger-generated member injector that fills AppStartActivity's injected fields from two
 * providers, one for the field inherited from the base class and one for the field declared in
 * AppStartActivity.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.up.util.AppDateInUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartActivity_MembersInjector implements MembersInjector<AppStartActivity> {
  // Two providers of the same type are kept because the base class and AppStartActivity each
  // declare their own appDateInUtil field.
  private final Provider<AppDateInUtil> baseAppDateInUtilProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public AppStartActivity_MembersInjector(Provider<AppDateInUtil> baseAppDateInUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    this.baseAppDateInUtilProvider = baseAppDateInUtilProvider;
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<AppStartActivity> create(
      Provider<AppDateInUtil> baseAppDateInUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    return new AppStartActivity_MembersInjector(baseAppDateInUtilProvider, appDateInUtilProvider);
  }

  @Override
  public void injectMembers(AppStartActivity instance) {
    // The inherited field is set first through the base class's injector, then this class's own
    // field, with each get call asking its own provider separately.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, baseAppDateInUtilProvider.get());
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  // The annotation names the exact field this static method writes, and the direct assignment is
  // why that field cannot be private.
  @InjectedFieldSignature("com.dorvarix.android.up.activity.AppStartActivity.appDateInUtil")
  public static void injectAppDateInUtil(AppStartActivity instance, AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
