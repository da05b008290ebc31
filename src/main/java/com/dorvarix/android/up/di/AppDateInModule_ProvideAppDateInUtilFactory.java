/*
 * Supplies an AppDateInUtil by handing a PreferencesUtils to the module's provideAppDateInUtil,
 * either through get() on an instance made by create or through the static method directly. The
 * scope metadata marks the binding as singleton, but the factory keeps no instance of its own:
 * each get() asks the provider and the module again.
 */
package com.dorvarix.android.up.di;

import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory of AppDateInModule.provideAppDateInUtil(); the component calls the static method below.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppDateInModule_ProvideAppDateInUtilFactory implements Factory<AppDateInUtil> {
  // Module whose provider method builds the result; held only to call it.
  private final AppDateInModule module;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public AppDateInModule_ProvideAppDateInUtilFactory(AppDateInModule module,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.module = module;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public AppDateInUtil get() {
    return provideAppDateInUtil(module, preferencesUtilsProvider.get());
  }

  public static AppDateInModule_ProvideAppDateInUtilFactory create(AppDateInModule module,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new AppDateInModule_ProvideAppDateInUtilFactory(module, preferencesUtilsProvider);
  }

  public static AppDateInUtil provideAppDateInUtil(AppDateInModule instance, PreferencesUtils preferencesUtils) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDateInUtil(preferencesUtils));
  }
}
