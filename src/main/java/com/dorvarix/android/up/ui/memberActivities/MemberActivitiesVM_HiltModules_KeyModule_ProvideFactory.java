/*
 * Wraps KeyModule's class-name string in a Factory whose single instance lives in a holder class
 * loaded on first use of create.
 */
package com.dorvarix.android.up.ui.memberActivities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception instead of entering the set.
    return Preconditions.checkNotNullFromProvides(MemberActivitiesVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberActivitiesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
