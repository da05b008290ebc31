/*
 * Supplies the SearchResultPostViewModel key string from KeyModule as a Dagger Factory, shared
 * through one lazily created instance.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the provides method instead of letting it into
    // the key set.
    return Preconditions.checkNotNullFromProvides(SearchResultPostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
