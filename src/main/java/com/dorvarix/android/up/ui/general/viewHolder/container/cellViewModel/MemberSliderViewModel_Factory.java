/*
 * Dagger factory for MemberSliderViewModel, which takes no constructor arguments. get returns a
 * new view model on each call, and create returns one factory shared through InstanceHolder.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel;

import dagger.internal.Factory;

public final class MemberSliderViewModel_Factory implements Factory<MemberSliderViewModel> {
  @Override
  public MemberSliderViewModel get() {
    return newInstance();
  }

  public static MemberSliderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberSliderViewModel newInstance() {
    return new MemberSliderViewModel();
  }

  private static final class InstanceHolder {
    private static final MemberSliderViewModel_Factory INSTANCE = new MemberSliderViewModel_Factory();
  }
}
