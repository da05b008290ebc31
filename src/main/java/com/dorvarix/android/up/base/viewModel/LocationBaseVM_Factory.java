/*
 * Builds LocationBaseVM instances for dependency injection. create wraps the Context and
 * SavedStateHandle providers, and each get call pulls one value from each provider and passes both
 * to newInstance, which calls the constructor. newInstance can also be called directly when both
 * values are already resolved.
 */
package com.dorvarix.android.up.base.viewModel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationBaseVM_Factory implements Factory<LocationBaseVM> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LocationBaseVM_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationBaseVM get() {
    // Builds a new view model on each call; nothing is cached here.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static LocationBaseVM_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationBaseVM_Factory(contextProvider, savedStateHandleProvider);
  }

  public static LocationBaseVM newInstance(Context context, SavedStateHandle savedStateHandle) {
    return new LocationBaseVM(context, savedStateHandle);
  }
}
