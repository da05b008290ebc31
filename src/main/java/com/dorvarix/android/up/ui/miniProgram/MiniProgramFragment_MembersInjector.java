/*
 * Sets the PushLogUtil and AppDateInUtil fields of a MiniProgramFragment. injectMembers takes one
 * instance from each provider held here and passes it to the matching static setter. The setters
 * write the fields directly, so those fields must stay visible to this package.
 */
package com.dorvarix.android.up.ui.miniProgram;

import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniProgramFragment_MembersInjector implements MembersInjector<MiniProgramFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  private final Provider<AppDateInUtil> appDateInUtilProvider;

  public MiniProgramFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider,
      Provider<AppDateInUtil> appDateInUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
    this.appDateInUtilProvider = appDateInUtilProvider;
  }

  public static MembersInjector<MiniProgramFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider, Provider<AppDateInUtil> appDateInUtilProvider) {
    return new MiniProgramFragment_MembersInjector(pushLogUtilProvider, appDateInUtilProvider);
  }

  @Override
  public void injectMembers(MiniProgramFragment instance) {
    // get is called on each injection, so whether fragments share an instance depends on how each
    // provider is scoped.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
    injectAppDateInUtil(instance, appDateInUtilProvider.get());
  }

  /**
   * Can also be called directly with an instance to set just this field.
   */
  public static void injectPushLogUtil(MiniProgramFragment instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }

  public static void injectAppDateInUtil(MiniProgramFragment instance,
      AppDateInUtil appDateInUtil) {
    instance.appDateInUtil = appDateInUtil;
  }
}
