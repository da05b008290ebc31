/*
 * Fills the preferencesUtils and ulEncryptUtil fields of a JetSoMainFragment that already exists,
 * rather than constructing one. injectMembers takes one value from each provider and writes it
 * through the static inject methods, which callers can also use to set a single field on its own.
 */
package com.dorvarix.android.up.ui.jetso.main;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JetSoMainFragment_MembersInjector implements MembersInjector<JetSoMainFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public JetSoMainFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  public static MembersInjector<JetSoMainFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new JetSoMainFragment_MembersInjector(preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  @Override
  public void injectMembers(JetSoMainFragment instance) {
    // Preferences are set before the encryption helper. Calling injectMembers again on the same
    // fragment overwrites both fields with fresh provider values.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectUlEncryptUtil(instance, ulEncryptUtilProvider.get());
  }

  public static void injectPreferencesUtils(JetSoMainFragment instance,
      PreferencesUtils preferencesUtils) {
    // Assigns the field directly, with no null check, so the field must be reachable from this
    // package.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectUlEncryptUtil(JetSoMainFragment instance,
      ULEncryptUtil ulEncryptUtil) {
    instance.ulEncryptUtil = ulEncryptUtil;
  }
}
