/*
 * Supplies the app's RetrofitUtil by handing the application Context to
 * PreferencesModule.provideRetrofitUtil. A component either keeps an instance built through
 * create() and calls get(), or calls the static provideRetrofitUtil with values it already holds.
 * Both paths end in the same module call and the same null check.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of PreferencesModule.provideRetrofitUtil(); the component calls the static method below.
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
public final class PreferencesModule_ProvideRetrofitUtilFactory implements Factory<RetrofitUtil> {
  private final PreferencesModule module;

  // The Context is read inside get(), not in the constructor, so it does not have to exist yet
  // when the factory is built.
  private final Provider<Context> appContextProvider;

  public PreferencesModule_ProvideRetrofitUtilFactory(PreferencesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RetrofitUtil get() {
    // Runs the module method on every call. The Singleton scope recorded in the annotation is not
    // enforced inside this class.
    return provideRetrofitUtil(module, appContextProvider.get());
  }

  public static PreferencesModule_ProvideRetrofitUtilFactory create(PreferencesModule module,
      Provider<Context> appContextProvider) {
    return new PreferencesModule_ProvideRetrofitUtilFactory(module, appContextProvider);
  }

  public static RetrofitUtil provideRetrofitUtil(PreferencesModule instance, Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null RetrofitUtil is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitUtil(appContext));
  }
}
