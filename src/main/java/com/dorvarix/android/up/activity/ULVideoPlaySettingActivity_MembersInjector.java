/*
 * Dagger-generated injector that fills the dependency fields of a ULVideoPlaySettingActivity. It
 * is built with one provider for each of three types. injectMembers asks each provider for an
 * instance and stores it: the AppDateInUtil field is set through the base activity's injector, and
 * the preferencesUtils and pushLogUtil fields through the static setters here. The setters are
 * public and static, so each can also be called on its own to set one field.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ULVideoPlaySettingActivity_MembersInjector implements MembersInjector<ULVideoPlaySettingActivity> {
  // Providers are asked on every injectMembers call, not at construction, so whether the activity
  // gets a shared or a fresh instance depends on how each binding is scoped.
  private final Provider<AppDateInUtil> appDateInUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public ULVideoPlaySettingActivity_MembersInjector(Provider<AppDateInUtil> appDateInUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.appDateInUtilProvider = appDateInUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<ULVideoPlaySettingActivity> create(
      Provider<AppDateInUtil> appDateInUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new ULVideoPlaySettingActivity_MembersInjector(appDateInUtilProvider, preferencesUtilsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(ULVideoPlaySettingActivity instance) {
    // The base-class field is set first, through the base activity's own injector, then this
    // class's two fields.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, appDateInUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  // The annotation names the field this setter writes; that field must not be private, or the
  // direct assignment would not compile.
  @InjectedFieldSignature("com.dorvarix.android.up.activity.ULVideoPlaySettingActivity.preferencesUtils")
  public static void injectPreferencesUtils(ULVideoPlaySettingActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  @InjectedFieldSignature("com.dorvarix.android.up.activity.ULVideoPlaySettingActivity.pushLogUtil")
  public static void injectPushLogUtil(ULVideoPlaySettingActivity instance, PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
