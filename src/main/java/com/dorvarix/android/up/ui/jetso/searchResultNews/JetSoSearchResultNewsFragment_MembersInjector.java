/*
 * Sets the pushLogUtil field on a JetSoSearchResultNewsFragment. Each time injectMembers runs, it
 * asks the held provider for a PushLogUtil and hands it to the static injectPushLogUtil.
 * injectPushLogUtil writes the field.
 */
package com.dorvarix.android.up.ui.jetso.searchResultNews;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JetSoSearchResultNewsFragment_MembersInjector implements MembersInjector<JetSoSearchResultNewsFragment> {
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public JetSoSearchResultNewsFragment_MembersInjector(Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<JetSoSearchResultNewsFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new JetSoSearchResultNewsFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(JetSoSearchResultNewsFragment instance) {
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(JetSoSearchResultNewsFragment instance,
      PushLogUtil pushLogUtil) {
    // Assigns the field directly, so the field must stay visible from this package. A null
    // argument is stored as it is.
    instance.pushLogUtil = pushLogUtil;
  }
}
