/*
 * Builds CustomCreativeEditorVM instances for Dagger by reading a GetCeSdkAssetsUseCase from its
 * provider on each get call and passing it to the view model constructor.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor;

import com.dorvarix.android.up.domain.community.GetCeSdkAssetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomCreativeEditorVM_Factory implements Factory<CustomCreativeEditorVM> {
  private final Provider<GetCeSdkAssetsUseCase> getCeSdkAssetsUseCaseProvider;

  public CustomCreativeEditorVM_Factory(
      Provider<GetCeSdkAssetsUseCase> getCeSdkAssetsUseCaseProvider) {
    this.getCeSdkAssetsUseCaseProvider = getCeSdkAssetsUseCaseProvider;
  }

  @Override
  public CustomCreativeEditorVM get() {
    // The provider is asked again on each call, so every get yields a separate view model.
    return newInstance(getCeSdkAssetsUseCaseProvider.get());
  }

  public static CustomCreativeEditorVM_Factory create(
      Provider<GetCeSdkAssetsUseCase> getCeSdkAssetsUseCaseProvider) {
    return new CustomCreativeEditorVM_Factory(getCeSdkAssetsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case.
   */
  public static CustomCreativeEditorVM newInstance(GetCeSdkAssetsUseCase getCeSdkAssetsUseCase) {
    return new CustomCreativeEditorVM(getCeSdkAssetsUseCase);
  }
}
