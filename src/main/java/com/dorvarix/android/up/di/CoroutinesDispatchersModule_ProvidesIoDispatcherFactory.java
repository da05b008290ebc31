/*
 * Supplies the @Named CoroutineDispatcher from CoroutinesDispatchersModule.providesIoDispatcher,
 * through get() or the static method. Its scope metadata is empty, so the binding is unscoped and
 * each get() returns whatever the module returns on that call.
 */
package com.dorvarix.android.up.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory of CoroutinesDispatchersModule.providesIoDispatcher(); the component calls the static method below.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesDispatchersModule module;

  public CoroutinesDispatchersModule_ProvidesIoDispatcherFactory(CoroutinesDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // get() and the static method share one path, so the null check below applies to both.
    return providesIoDispatcher(module);
  }

  public static CoroutinesDispatchersModule_ProvidesIoDispatcherFactory create(CoroutinesDispatchersModule module) {
    return new CoroutinesDispatchersModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutinesDispatchersModule instance) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
