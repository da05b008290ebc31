/*
 * Supplies PreferencesUtils by giving the application-qualified Context to
 * PreferencesModule.providePreferencesUtil, via get() on a created instance or via the static
 * method. This is the type the AppDateInUtil factory takes through its own provider. Singleton
 * scope appears only as metadata; get() fetches the context and calls the module each time.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.util.PreferencesUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of PreferencesModule.providePreferencesUtil(); the component calls the static method below.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_ProvidePreferencesUtilFactory implements Factory<PreferencesUtils> {
  private final PreferencesModule module;

  // Provider of the ApplicationContext-qualified Context, read on each get() before the module
  // call.
  private final Provider<Context> appContextProvider;

  public PreferencesModule_ProvidePreferencesUtilFactory(PreferencesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesUtils get() {
    return providePreferencesUtil(module, appContextProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesUtilFactory create(PreferencesModule module,
      Provider<Context> appContextProvider) {
    return new PreferencesModule_ProvidePreferencesUtilFactory(module, appContextProvider);
  }

  public static PreferencesUtils providePreferencesUtil(PreferencesModule instance, Context appContext) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so dependents
    // never get null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesUtil(appContext));
  }
}
