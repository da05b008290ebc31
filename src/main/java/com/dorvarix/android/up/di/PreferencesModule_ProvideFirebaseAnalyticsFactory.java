/*
 * Supplies FirebaseAnalytics by passing the application-qualified Context to
 * PreferencesModule.provideFirebaseAnalytics, either through get() on an instance made by create
 * or by calling the static method directly. The singleton scope is recorded only as metadata here.
 * The factory holds no instance, so each get() reads the context provider and calls the module
 * again.
 */
package com.dorvarix.android.up.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of PreferencesModule.provideFirebaseAnalytics(); the component calls the static method below.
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
public final class PreferencesModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final PreferencesModule module;

  // Provider of the Context carrying the ApplicationContext qualifier; get() reads it before each
  // module call.
  private final Provider<Context> appContextProvider;

  public PreferencesModule_ProvideFirebaseAnalyticsFactory(PreferencesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, appContextProvider.get());
  }

  public static PreferencesModule_ProvideFirebaseAnalyticsFactory create(PreferencesModule module,
      Provider<Context> appContextProvider) {
    return new PreferencesModule_ProvideFirebaseAnalyticsFactory(module, appContextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(PreferencesModule instance, Context appContext) {
    // A null from the module throws NullPointerException here, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(appContext));
  }
}
