/*
 * Hilt entry point installed in the activity component, whose one method injects
 * AppStartActivity's fields when the activity is created.
 */
package com.dorvarix.android.up.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppStartActivity_GeneratedInjector {
  void injectAppStartActivity(AppStartActivity appStartActivity);
}
