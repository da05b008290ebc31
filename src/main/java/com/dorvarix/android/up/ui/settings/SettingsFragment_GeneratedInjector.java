/*
 * Declares the method through which Dagger injects dependencies into a SettingsFragment.
 */
package com.dorvarix.android.up.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
