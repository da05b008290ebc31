/*
 * Fills the preferencesUtils field of a CmuMentionBottomSheetFragment from a Provider.
 * injectMembers asks the provider for one PreferencesUtils on each call and passes it to the
 * static injectPreferencesUtils, which assigns the field directly. Whether repeated injections
 * share one object depends on how the provider is bound. Because the field is written from this
 * class, it must be accessible from this package.
 */
package com.dorvarix.android.up.ui.community.mention;

import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmuMentionBottomSheetFragment_MembersInjector implements MembersInjector<CmuMentionBottomSheetFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CmuMentionBottomSheetFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CmuMentionBottomSheetFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CmuMentionBottomSheetFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CmuMentionBottomSheetFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns that time.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment.preferencesUtils")
  public static void injectPreferencesUtils(CmuMentionBottomSheetFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
