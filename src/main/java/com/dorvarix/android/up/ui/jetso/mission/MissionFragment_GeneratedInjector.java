/*
 * Lets the Hilt component fill MissionFragment's injected members.
 */
package com.dorvarix.android.up.ui.jetso.mission;

public interface MissionFragment_GeneratedInjector {
  void injectMissionFragment(MissionFragment missionFragment);
}
