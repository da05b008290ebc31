/*
 * Supplies CommunityEndingPageVM to Dagger; the view model has no dependencies, so get simply
 * calls newInstance and create always returns the same shared factory.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityEndingPageVM_Factory implements Factory<CommunityEndingPageVM> {
  @Override
  public CommunityEndingPageVM get() {
    return newInstance();
  }

  public static CommunityEndingPageVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityEndingPageVM newInstance() {
    return new CommunityEndingPageVM();
  }

  // The JVM initialises INSTANCE on first access to this holder, giving lazy, lock-free single
  // creation.
  private static final class InstanceHolder {
    private static final CommunityEndingPageVM_Factory INSTANCE = new CommunityEndingPageVM_Factory();
  }
}
