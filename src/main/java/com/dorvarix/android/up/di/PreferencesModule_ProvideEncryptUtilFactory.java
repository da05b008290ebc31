/*
 * Supplies a ULEncryptUtil by passing an application-qualified Context to
 * PreferencesModule.provideEncryptUtil, either through get() on an instance from create or through
 * the static method. The binding is marked singleton, but get() fetches the context and calls the
 * module anew each time, keeping no instance itself.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.util.ULEncryptUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of PreferencesModule.provideEncryptUtil(); the component calls the static method below.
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
public final class PreferencesModule_ProvideEncryptUtilFactory implements Factory<ULEncryptUtil> {
  private final PreferencesModule module;

  // Source of the Context carrying the ApplicationContext qualifier; read on every get(), before
  // the module call.
  private final Provider<Context> appContextProvider;

  public PreferencesModule_ProvideEncryptUtilFactory(PreferencesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ULEncryptUtil get() {
    return provideEncryptUtil(module, appContextProvider.get());
  }

  public static PreferencesModule_ProvideEncryptUtilFactory create(PreferencesModule module,
      Provider<Context> appContextProvider) {
    return new PreferencesModule_ProvideEncryptUtilFactory(module, appContextProvider);
  }

  public static ULEncryptUtil provideEncryptUtil(PreferencesModule instance, Context appContext) {
    // checkNotNullFromProvides rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptUtil(appContext));
  }
}
