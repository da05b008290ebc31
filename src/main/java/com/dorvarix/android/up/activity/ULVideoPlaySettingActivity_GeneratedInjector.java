/*
 * Hilt entry point in the activity component whose one method injects a
 * ULVideoPlaySettingActivity's fields.
 */
package com.dorvarix.android.up.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ULVideoPlaySettingActivity_GeneratedInjector {
  void injectULVideoPlaySettingActivity(ULVideoPlaySettingActivity activity);
}
