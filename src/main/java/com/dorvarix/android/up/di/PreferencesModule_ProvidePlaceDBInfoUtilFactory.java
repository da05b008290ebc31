/*
 * Supplies a PlaceDBInfoUtil by giving the application-qualified Context to
 * PreferencesModule.providePlaceDBInfoUtil, through get() on a created instance or through the
 * static method. Although the binding carries singleton metadata, this factory caches nothing.
 * Every get() pulls a Context from the provider and calls the module once more.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.util.PlaceDBInfoUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of PreferencesModule.providePlaceDBInfoUtil(); the component calls the static method below.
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
public final class PreferencesModule_ProvidePlaceDBInfoUtilFactory implements Factory<PlaceDBInfoUtil> {
  private final PreferencesModule module;

  // Yields the ApplicationContext-qualified Context; consulted on each get() before the module
  // runs.
  private final Provider<Context> appContextProvider;

  public PreferencesModule_ProvidePlaceDBInfoUtilFactory(PreferencesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlaceDBInfoUtil get() {
    return providePlaceDBInfoUtil(module, appContextProvider.get());
  }

  public static PreferencesModule_ProvidePlaceDBInfoUtilFactory create(PreferencesModule module,
      Provider<Context> appContextProvider) {
    return new PreferencesModule_ProvidePlaceDBInfoUtilFactory(module, appContextProvider);
  }

  public static PlaceDBInfoUtil providePlaceDBInfoUtil(PreferencesModule instance, Context appContext) {
    // Guards the module's result: a null return raises NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceDBInfoUtil(appContext));
  }
}
