/*
 * Supplies the SearchResultSliderV2VM key string from KeyModule as a Dagger Factory, shared
 * through one lazily created instance.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the provides method instead of letting it into
    // the key set.
    return Preconditions.checkNotNullFromProvides(SearchResultSliderV2VM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultSliderV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
