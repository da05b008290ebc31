/*
 * Fills TemplateBottomSheetFragment's preferencesUtils and pushLogUtil fields once the fragment
 * exists. injectMembers takes one value from each stored provider and assigns it through the
 * static inject methods. Those methods write the fields directly, so the fields must be reachable
 * from this package, and either method can be called alone to set just one field.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateBottomSheetFragment_MembersInjector implements MembersInjector<TemplateBottomSheetFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  public TemplateBottomSheetFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  public static MembersInjector<TemplateBottomSheetFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new TemplateBottomSheetFragment_MembersInjector(preferencesUtilsProvider, pushLogUtilProvider);
  }

  @Override
  public void injectMembers(TemplateBottomSheetFragment instance) {
    // Fields are set in order, preferences first; if the first provider throws, pushLogUtil is
    // left unset.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPushLogUtil(instance, pushLogUtilProvider.get());
  }

  public static void injectPreferencesUtils(TemplateBottomSheetFragment instance,
      PreferencesUtils preferencesUtils) {
    // Plain assignment without a null check; a second call overwrites the earlier value.
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectPushLogUtil(TemplateBottomSheetFragment instance,
      PushLogUtil pushLogUtil) {
    instance.pushLogUtil = pushLogUtil;
  }
}
