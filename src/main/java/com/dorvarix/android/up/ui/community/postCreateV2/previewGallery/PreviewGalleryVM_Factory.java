/*
 * Supplies PreviewGalleryVM instances to Dagger from three providers, for the image upload, video
 * upload and file download use cases. get resolves all three at call time and passes them, in that
 * order, to newInstance, which calls the view model's constructor; create is the static entry
 * point that wraps the providers in a new factory.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery;

import com.dorvarix.android.up.domain.community.DownloadFileUseCase;
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase;
import com.dorvarix.android.up.domain.community.UploadToVideoServiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewGalleryVM_Factory implements Factory<PreviewGalleryVM> {
  // The three providers are kept unresolved so each get call fetches its dependencies anew;
  // whether that yields new or shared objects depends on how each binding is scoped.
  private final Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider;

  private final Provider<UploadToVideoServiceUseCase> uploadToVideoServiceUseCaseProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public PreviewGalleryVM_Factory(
      Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider,
      Provider<UploadToVideoServiceUseCase> uploadToVideoServiceUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    this.uploadToImageServiceUseCaseProvider = uploadToImageServiceUseCaseProvider;
    this.uploadToVideoServiceUseCaseProvider = uploadToVideoServiceUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
  }

  @Override
  public PreviewGalleryVM get() {
    // Argument order here must match newInstance's parameters, which have distinct types, so a
    // mismatch fails to compile rather than silently swapping use cases.
    return newInstance(uploadToImageServiceUseCaseProvider.get(), uploadToVideoServiceUseCaseProvider.get(), downloadFileUseCaseProvider.get());
  }

  public static PreviewGalleryVM_Factory create(
      Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider,
      Provider<UploadToVideoServiceUseCase> uploadToVideoServiceUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    return new PreviewGalleryVM_Factory(uploadToImageServiceUseCaseProvider, uploadToVideoServiceUseCaseProvider, downloadFileUseCaseProvider);
  }

  public static PreviewGalleryVM newInstance(
      UploadToImageServiceUseCase uploadToImageServiceUseCase,
      UploadToVideoServiceUseCase uploadToVideoServiceUseCase,
      DownloadFileUseCase downloadFileUseCase) {
    return new PreviewGalleryVM(uploadToImageServiceUseCase, uploadToVideoServiceUseCase, downloadFileUseCase);
  }
}
