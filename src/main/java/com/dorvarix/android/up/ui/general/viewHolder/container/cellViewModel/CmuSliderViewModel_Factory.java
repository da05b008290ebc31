/*
 * Dagger factory for CmuSliderViewModel, which needs no dependencies. get builds a new view model
 * on each call, while create returns one shared factory from InstanceHolder.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel;

import dagger.internal.Factory;

public final class CmuSliderViewModel_Factory implements Factory<CmuSliderViewModel> {
  @Override
  public CmuSliderViewModel get() {
    return newInstance();
  }

  public static CmuSliderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmuSliderViewModel newInstance() {
    return new CmuSliderViewModel();
  }

  private static final class InstanceHolder {
    private static final CmuSliderViewModel_Factory INSTANCE = new CmuSliderViewModel_Factory();
  }
}
