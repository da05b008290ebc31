/*
 * Dagger factory for OthersSliderViewModel, which takes no constructor arguments. Each get call
 * builds a new view model, and create always returns the one factory held by InstanceHolder.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel;

import dagger.internal.Factory;

public final class OthersSliderViewModel_Factory implements Factory<OthersSliderViewModel> {
  @Override
  public OthersSliderViewModel get() {
    return newInstance();
  }

  public static OthersSliderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OthersSliderViewModel newInstance() {
    return new OthersSliderViewModel();
  }

  private static final class InstanceHolder {
    private static final OthersSliderViewModel_Factory INSTANCE = new OthersSliderViewModel_Factory();
  }
}
