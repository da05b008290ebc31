/*
 * Fills the fragment's injected field. create wraps a PushLogUtil provider in a new injector.
 * injectMembers asks that provider for an instance and passes it to injectPushLogUtil, which
 * assigns the fragment's pushLogUtil field directly.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic;

import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JetSoSearchResultTopicFragment_MembersInjector implements MembersInjector<JetSoSearchResultTopicFragment> {
  // Kept as a provider rather than a value, so a new get() call is made on each injection.
  private final Provider<PushLogUtil> pushLogUtilProvider;

  public JetSoSearchResultTopicFragment_MembersInjector(
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<JetSoSearchResultTopicFragment> create(
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new JetSoSearchResultTopicFragment_MembersInjector(pushLogUtilProvider);
  }

  @Override
  public void injectMembers(JetSoSearchResultTopicFragment instance) {
    // Whether separate fragments end up sharing one PushLogUtil depends on how this provider is
    // scoped.
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPushLogUtil(JetSoSearchResultTopicFragment instance,
      PushLogUtil pushLogUtil) {
    // Static, so the field can be set without an injector instance. The field must be visible from
    // this package for the assignment to compile.
    instance.pushLogUtil = pushLogUtil;
  }
}
