/*
 * Builds MissionVM instances from providers for PreferencesUtils and ULEncryptUtil. get asks both
 * providers for a value on each call and passes them to newInstance, which calls the MissionVM
 * constructor. create wraps a given pair of providers in a new factory.
 */
package com.dorvarix.android.up.ui.jetso.mission;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionVM_Factory implements Factory<MissionVM> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public MissionVM_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  @Override
  public MissionVM get() {
    // Arguments follow the MissionVM constructor order, PreferencesUtils first and then
    // ULEncryptUtil; because the two types differ, swapping them would not compile.
    return newInstance(preferencesUtilsProvider.get(), ulEncryptUtilProvider.get());
  }

  public static MissionVM_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new MissionVM_Factory(preferencesUtilsProvider, ulEncryptUtilProvider);
  }

  public static MissionVM newInstance(PreferencesUtils preferencesUtils,
      ULEncryptUtil ulEncryptUtil) {
    return new MissionVM(preferencesUtils, ulEncryptUtil);
  }
}
