/*
 * Supplies a PushLogUtil by passing the application-qualified Context to
 * PreferencesModule.providePushLogUtil, either through get() on an instance made by create or
 * through the static method. The factory keeps no instance despite the singleton metadata. Each
 * get() therefore reads the context provider and calls the module again.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of PreferencesModule.providePushLogUtil(); the component calls the static method below.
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
public final class PreferencesModule_ProvidePushLogUtilFactory implements Factory<PushLogUtil> {
  private final PreferencesModule module;

  // Gives the Context marked with the ApplicationContext qualifier; read before each module call.
  private final Provider<Context> appContextProvider;

  public PreferencesModule_ProvidePushLogUtilFactory(PreferencesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PushLogUtil get() {
    return providePushLogUtil(module, appContextProvider.get());
  }

  public static PreferencesModule_ProvidePushLogUtilFactory create(PreferencesModule module,
      Provider<Context> appContextProvider) {
    return new PreferencesModule_ProvidePushLogUtilFactory(module, appContextProvider);
  }

  public static PushLogUtil providePushLogUtil(PreferencesModule instance, Context appContext) {
    // A null result from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePushLogUtil(appContext));
  }
}
