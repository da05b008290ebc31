/*
 * Supplies the KeyModule string as a Dagger Factory; get() and the static provide() both return
 * CmuPostDetailBottomSheetReportVM_HiltModules.KeyModule.provide(), checked so that a null return
 * fails at once.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmuPostDetailBottomSheetReportVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes create() return one shared instance, built on first access to the
   * holder.
   */
  private static final class InstanceHolder {
    private static final CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuPostDetailBottomSheetReportVM_HiltModules_KeyModule_ProvideFactory();
  }
}
