/*
 * Builds UserEditProfileVM instances for the injector. The nine providers are handed over once,
 * through create or the constructor, and are never replaced. Each get call pulls one value from
 * every provider and passes them through newInstance to the view model constructor. The factory
 * keeps no other state, so whether repeated get calls share a dependency object depends only on
 * how each provider is bound. newInstance can also be called directly with ready-made values,
 * without any providers.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile.model;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase;
import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase;
import com.dorvarix.android.up.domain.member.ConfirmUserProfileUpdateUseCase;
import com.dorvarix.android.up.domain.member.GetMemberProfileUseCase;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only silences warnings about unchecked and raw generic types; it does not change runtime
 * behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEditProfileVM_Factory implements Factory<UserEditProfileVM> {
  // The factory holds providers rather than resolved values, so each dependency is looked up only
  // when get runs, not when the factory is built.
  private final Provider<Context> appContextProvider;

  private final Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider;

  private final Provider<GetMemberProfileUseCase> getMemberProfileUseCaseProvider;

  private final Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider;

  private final Provider<ConfirmUserProfileUpdateUseCase> confirmUserProfileUpdateUseCaseProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PushLogUtil> pushLogUtilProvider;

  // The constructor only stores the providers without calling them, so building the factory
  // triggers no dependency lookups. A null provider would not fail here; it fails later, with a
  // NullPointerException at get.
  public UserEditProfileVM_Factory(Provider<Context> appContextProvider,
      Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider,
      Provider<GetMemberProfileUseCase> getMemberProfileUseCaseProvider,
      Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider,
      Provider<ConfirmUserProfileUpdateUseCase> confirmUserProfileUpdateUseCaseProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.catchLoginStatusUseCaseProvider = catchLoginStatusUseCaseProvider;
    this.getMemberProfileUseCaseProvider = getMemberProfileUseCaseProvider;
    this.uploadToImageServiceUseCaseProvider = uploadToImageServiceUseCaseProvider;
    this.confirmUserProfileUpdateUseCaseProvider = confirmUserProfileUpdateUseCaseProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pushLogUtilProvider = pushLogUtilProvider;
  }

  @Override
  public UserEditProfileVM get() {
    // Providers are resolved left to right in constructor parameter order, so appContextProvider
    // is called before catchLoginStatusUseCaseProvider, and so on. A new view model is built on
    // every call, with no caching at this level.
    return newInstance(appContextProvider.get(), catchLoginStatusUseCaseProvider.get(), getMemberProfileUseCaseProvider.get(), uploadToImageServiceUseCaseProvider.get(), confirmUserProfileUpdateUseCaseProvider.get(), preferencesUtilsProvider.get(), ulEncryptUtilProvider.get(), savedStateHandleProvider.get(), pushLogUtilProvider.get());
  }

  // Static equivalent of the constructor, so callers can obtain a factory without naming the
  // constructor.
  public static UserEditProfileVM_Factory create(Provider<Context> appContextProvider,
      Provider<CatchLoginStatusUseCase> catchLoginStatusUseCaseProvider,
      Provider<GetMemberProfileUseCase> getMemberProfileUseCaseProvider,
      Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider,
      Provider<ConfirmUserProfileUpdateUseCase> confirmUserProfileUpdateUseCaseProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PushLogUtil> pushLogUtilProvider) {
    return new UserEditProfileVM_Factory(appContextProvider, catchLoginStatusUseCaseProvider, getMemberProfileUseCaseProvider, uploadToImageServiceUseCaseProvider, confirmUserProfileUpdateUseCaseProvider, preferencesUtilsProvider, ulEncryptUtilProvider, savedStateHandleProvider, pushLogUtilProvider);
  }

  // Arguments pass straight through in the order the UserEditProfileVM constructor declares them.
  // Adding, removing or reordering a constructor parameter means updating this method, get, create
  // and the constructor's provider list together.
  public static UserEditProfileVM newInstance(Context appContext,
      CatchLoginStatusUseCase catchLoginStatusUseCase,
      GetMemberProfileUseCase getMemberProfileUseCase,
      UploadToImageServiceUseCase uploadToImageServiceUseCase,
      ConfirmUserProfileUpdateUseCase confirmUserProfileUpdateUseCase,
      PreferencesUtils preferencesUtils, ULEncryptUtil ulEncryptUtil,
      SavedStateHandle savedStateHandle, PushLogUtil pushLogUtil) {
    return new UserEditProfileVM(appContext, catchLoginStatusUseCase, getMemberProfileUseCase, uploadToImageServiceUseCase, confirmUserProfileUpdateUseCase, preferencesUtils, ulEncryptUtil, savedStateHandle, pushLogUtil);
  }
}
