/*
 * Lets the Hilt component fill MissionActivity's injected members.
 */
package com.dorvarix.android.up.ui.jetso.mission;

public interface MissionActivity_GeneratedInjector {
  void injectMissionActivity(MissionActivity missionActivity);
}
