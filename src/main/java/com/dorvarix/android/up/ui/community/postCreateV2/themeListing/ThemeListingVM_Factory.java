/*
 * Creates ThemeListingVM for Dagger from four dependencies: an AppSync repository, a preferences
 * helper, and two theme listing use cases, one that loads data and one that confirms exit. The
 * constructor only stores the providers. get() resolves each provider once per call and forwards
 * the results to the static newInstance, which invokes the view model constructor. create is the
 * entry point the dependency graph uses, while newInstance serves callers that already hold the
 * dependencies. All three signatures list the dependencies in one order, which must match
 * ThemeListingVM's constructor.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing;

import com.dorvarix.android.up.domain.community.ConfirmPostCreateThemeListingExitUseCase;
import com.dorvarix.android.up.domain.community.GetPostCreateThemeListingDataUseCase;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl;
import com.dorvarix.android.up.util.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeListingVM_Factory implements Factory<ThemeListingVM> {
  // Held as providers rather than values, so nothing is resolved when the factory is built, and
  // each get() may receive different objects depending on each binding's scope.
  private final Provider<AppSyncRepoImpl> appSyncRepoImplProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider;

  private final Provider<ConfirmPostCreateThemeListingExitUseCase> confirmPostCreateThemeListingExitUseCaseProvider;

  public ThemeListingVM_Factory(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider,
      Provider<ConfirmPostCreateThemeListingExitUseCase> confirmPostCreateThemeListingExitUseCaseProvider) {
    this.appSyncRepoImplProvider = appSyncRepoImplProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.getPostCreateThemeListingDataUseCaseProvider = getPostCreateThemeListingDataUseCaseProvider;
    this.confirmPostCreateThemeListingExitUseCaseProvider = confirmPostCreateThemeListingExitUseCaseProvider;
  }

  @Override
  public ThemeListingVM get() {
    // Resolution runs left to right; if one provider throws, the later ones are not called and no
    // view model is created.
    return newInstance(appSyncRepoImplProvider.get(), preferencesUtilsProvider.get(), getPostCreateThemeListingDataUseCaseProvider.get(), confirmPostCreateThemeListingExitUseCaseProvider.get());
  }

  // Static entry point the dependency graph calls; it only wraps the four providers and resolves
  // none of them.
  public static ThemeListingVM_Factory create(Provider<AppSyncRepoImpl> appSyncRepoImplProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<GetPostCreateThemeListingDataUseCase> getPostCreateThemeListingDataUseCaseProvider,
      Provider<ConfirmPostCreateThemeListingExitUseCase> confirmPostCreateThemeListingExitUseCaseProvider) {
    return new ThemeListingVM_Factory(appSyncRepoImplProvider, preferencesUtilsProvider, getPostCreateThemeListingDataUseCaseProvider, confirmPostCreateThemeListingExitUseCaseProvider);
  }

  // Performs no null checks; the constructor receives exactly the values passed in.
  public static ThemeListingVM newInstance(AppSyncRepoImpl appSyncRepoImpl,
      PreferencesUtils preferencesUtils,
      GetPostCreateThemeListingDataUseCase getPostCreateThemeListingDataUseCase,
      ConfirmPostCreateThemeListingExitUseCase confirmPostCreateThemeListingExitUseCase) {
    return new ThemeListingVM(appSyncRepoImpl, preferencesUtils, getPostCreateThemeListingDataUseCase, confirmPostCreateThemeListingExitUseCase);
  }
}
