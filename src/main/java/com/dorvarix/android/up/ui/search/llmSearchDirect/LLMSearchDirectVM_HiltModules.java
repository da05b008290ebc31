/*
 * Registers LLMSearchDirectVM in two nested modules. BindsModule binds the view model into a map
 * of ViewModel keyed by its fully qualified class name. KeyModule contributes that same name to a
 * set of strings. Both use the same literal, so a name taken from the set matches the map key.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LLMSearchDirectVM_HiltModules {
  // The outer class only groups the two modules, so it cannot be instantiated.
  private LLMSearchDirectVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds rather than provides: the map entry is LLMSearchDirectVM itself, built by however that
    // type is bound, with no extra construction code.
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM")
    public abstract ViewModel binds(LLMSearchDirectVM vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM";
    }
  }
}
