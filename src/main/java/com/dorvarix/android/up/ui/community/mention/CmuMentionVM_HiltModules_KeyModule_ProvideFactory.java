/*
 * Supplies the CmuMentionVM key string to Dagger by delegating to KeyModule.provide and checking
 * that the result is not null. create always returns one shared instance held in a nested holder
 * class. The JVM initialises that holder on first access, so the factory object is built at most
 * once.
 */
package com.dorvarix.android.up.ui.community.mention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmuMentionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmuMentionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because provided values must be non-null.
    return Preconditions.checkNotNullFromProvides(CmuMentionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CmuMentionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmuMentionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
