/*
 * Builds PostCreateViewModelV2 for Dagger and Hilt by holding one provider for each constructor
 * dependency: a PreferencesUtils and ten use-case objects. The component calls create or the
 * constructor once to store the providers. Each later get call resolves every provider and passes
 * the results to newInstance, which calls the view model's constructor. Apart from the stored
 * providers, no state carries over from one get call to the next, and any object can be built
 * through newInstance alone.
 */
package com.dorvarix.android.up.ui.community.postCreateV2;

import com.dorvarix.android.up.domain.community.ConfirmPostCreateThemeListingExitUseCase;
import com.dorvarix.android.up.domain.community.CreateNewsPostUseCase;
import com.dorvarix.android.up.domain.community.DisplayDraftButtonUserCase;
import com.dorvarix.android.up.domain.community.EditPostUseCase;
import com.dorvarix.android.up.domain.community.GetAIPostTitleUseCase;
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase;
import com.dorvarix.android.up.domain.community.GetPostDetailForEditUseCase;
import com.dorvarix.android.up.domain.community.PostStatusUseCase;
import com.dorvarix.android.up.domain.community.UploadToImageServiceUseCase;
import com.dorvarix.android.up.domain.community.UploadToVideoServiceUseCase;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCreateViewModelV2_Factory implements Factory<PostCreateViewModelV2> {
  /**
   * Providers are stored instead of instances so each dependency is resolved only when a view
   * model is built, and the binding behind each provider decides whether a fresh or shared object
   * comes back.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<GetPostDetailForEditUseCase> getPostDetailForEditUseCaseProvider;

  private final Provider<CreateNewsPostUseCase> createNewsPostUseCaseProvider;

  private final Provider<EditPostUseCase> editPostUseCaseProvider;

  private final Provider<GetAIPostTitleUseCase> getAIPostTitleUseCaseProvider;

  private final Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider;

  private final Provider<ConfirmPostCreateThemeListingExitUseCase> confirmPostCreateThemeListingExitUseCaseProvider;

  private final Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider;

  private final Provider<UploadToVideoServiceUseCase> uploadToVideoServiceUseCaseProvider;

  private final Provider<DisplayDraftButtonUserCase> displayDraftButtonUserCaseProvider;

  private final Provider<PostStatusUseCase> postStatusUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance must line up with the view model's
   * constructor. Every provider has a different type argument, so a swapped assignment or argument
   * fails to compile rather than silently miswiring a dependency.
   */
  public PostCreateViewModelV2_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<GetPostDetailForEditUseCase> getPostDetailForEditUseCaseProvider,
      Provider<CreateNewsPostUseCase> createNewsPostUseCaseProvider,
      Provider<EditPostUseCase> editPostUseCaseProvider,
      Provider<GetAIPostTitleUseCase> getAIPostTitleUseCaseProvider,
      Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider,
      Provider<ConfirmPostCreateThemeListingExitUseCase> confirmPostCreateThemeListingExitUseCaseProvider,
      Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider,
      Provider<UploadToVideoServiceUseCase> uploadToVideoServiceUseCaseProvider,
      Provider<DisplayDraftButtonUserCase> displayDraftButtonUserCaseProvider,
      Provider<PostStatusUseCase> postStatusUseCaseProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.getPostDetailForEditUseCaseProvider = getPostDetailForEditUseCaseProvider;
    this.createNewsPostUseCaseProvider = createNewsPostUseCaseProvider;
    this.editPostUseCaseProvider = editPostUseCaseProvider;
    this.getAIPostTitleUseCaseProvider = getAIPostTitleUseCaseProvider;
    this.getPostCreateThemeListingDataUseCaseProvider = getPostCreateThemeListingDataUseCaseProvider;
    this.confirmPostCreateThemeListingExitUseCaseProvider = confirmPostCreateThemeListingExitUseCaseProvider;
    this.uploadToImageServiceUseCaseProvider = uploadToImageServiceUseCaseProvider;
    this.uploadToVideoServiceUseCaseProvider = uploadToVideoServiceUseCaseProvider;
    this.displayDraftButtonUserCaseProvider = displayDraftButtonUserCaseProvider;
    this.postStatusUseCaseProvider = postStatusUseCaseProvider;
  }

  @Override
  public PostCreateViewModelV2 get() {
    // Resolves all eleven providers left to right on every call, so two calls can produce two
    // separate view models. If any provider throws, the exception propagates, the later providers
    // are not resolved and no view model is built.
    return newInstance(preferencesUtilsProvider.get(), getPostDetailForEditUseCaseProvider.get(), createNewsPostUseCaseProvider.get(), editPostUseCaseProvider.get(), getAIPostTitleUseCaseProvider.get(), getPostCreateThemeListingDataUseCaseProvider.get(), confirmPostCreateThemeListingExitUseCaseProvider.get(), uploadToImageServiceUseCaseProvider.get(), uploadToVideoServiceUseCaseProvider.get(), displayDraftButtonUserCaseProvider.get(), postStatusUseCaseProvider.get());
  }

  /**
   * Forwards the eleven providers unchanged to the constructor. The returned factory keeps them
   * for as long as it lives, so the providers must stay usable for every later get call.
   */
  public static PostCreateViewModelV2_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<GetPostDetailForEditUseCase> getPostDetailForEditUseCaseProvider,
      Provider<CreateNewsPostUseCase> createNewsPostUseCaseProvider,
      Provider<EditPostUseCase> editPostUseCaseProvider,
      Provider<GetAIPostTitleUseCase> getAIPostTitleUseCaseProvider,
      Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider,
      Provider<ConfirmPostCreateThemeListingExitUseCase> confirmPostCreateThemeListingExitUseCaseProvider,
      Provider<UploadToImageServiceUseCase> uploadToImageServiceUseCaseProvider,
      Provider<UploadToVideoServiceUseCase> uploadToVideoServiceUseCaseProvider,
      Provider<DisplayDraftButtonUserCase> displayDraftButtonUserCaseProvider,
      Provider<PostStatusUseCase> postStatusUseCaseProvider) {
    return new PostCreateViewModelV2_Factory(preferencesUtilsProvider, getPostDetailForEditUseCaseProvider, createNewsPostUseCaseProvider, editPostUseCaseProvider, getAIPostTitleUseCaseProvider, getPostCreateThemeListingDataUseCaseProvider, confirmPostCreateThemeListingExitUseCaseProvider, uploadToImageServiceUseCaseProvider, uploadToVideoServiceUseCaseProvider, displayDraftButtonUserCaseProvider, postStatusUseCaseProvider);
  }

  /**
   * Builds the view model from concrete objects with no providers involved. get also routes
   * through here, so the constructor call appears only once. Adding a constructor parameter means
   * matching changes here and in the fields, the constructor, get and create.
   */
  public static PostCreateViewModelV2 newInstance(PreferencesUtils preferencesUtils,
      GetPostDetailForEditUseCase getPostDetailForEditUseCase,
      CreateNewsPostUseCase createNewsPostUseCase, EditPostUseCase editPostUseCase,
      GetAIPostTitleUseCase getAIPostTitleUseCase,
      GetPostCreateThemeListingDataUseCase getPostCreateThemeListingDataUseCase,
      ConfirmPostCreateThemeListingExitUseCase confirmPostCreateThemeListingExitUseCase,
      UploadToImageServiceUseCase uploadToImageServiceUseCase,
      UploadToVideoServiceUseCase uploadToVideoServiceUseCase,
      DisplayDraftButtonUserCase displayDraftButtonUserCase, PostStatusUseCase postStatusUseCase) {
    return new PostCreateViewModelV2(preferencesUtils, getPostDetailForEditUseCase, createNewsPostUseCase, editPostUseCase, getAIPostTitleUseCase, getPostCreateThemeListingDataUseCase, confirmPostCreateThemeListingExitUseCase, uploadToImageServiceUseCase, uploadToVideoServiceUseCase, displayDraftButtonUserCase, postStatusUseCase);
  }
}
