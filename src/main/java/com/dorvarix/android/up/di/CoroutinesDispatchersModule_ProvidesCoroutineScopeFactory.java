/*
 * Supplies the CoroutineScope bound under a @Named qualifier by calling
 * CoroutinesDispatchersModule.providesCoroutineScope, through get() or the static method. The
 * binding is marked singleton, yet get() calls the module every time. Any reuse of one scope
 * therefore depends on whoever calls get() keeping the result.
 */
package com.dorvarix.android.up.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

/**
 * Factory of CoroutinesDispatchersModule.providesCoroutineScope(); the component calls the static method below.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesDispatchersModule module;

  public CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory(CoroutinesDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(module);
  }

  public static CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory create(CoroutinesDispatchersModule module) {
    return new CoroutinesDispatchersModule_ProvidesCoroutineScopeFactory(module);
  }

  public static CoroutineScope providesCoroutineScope(CoroutinesDispatchersModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScope());
  }
}
