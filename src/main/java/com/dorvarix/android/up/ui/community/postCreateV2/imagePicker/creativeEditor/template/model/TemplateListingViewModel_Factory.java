/*
 * Supplies TemplateListingViewModel instances to Dagger: get pulls a GetTemplateUseCase from the
 * stored provider and hands it to newInstance, which calls the constructor; create is the static
 * entry point that wraps a provider in a new factory.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model;

import com.dorvarix.android.up.domain.community.GetTemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateListingViewModel_Factory implements Factory<TemplateListingViewModel> {
  // Resolved only inside get, so each call asks the provider again rather than reusing one use
  // case.
  private final Provider<GetTemplateUseCase> getTemplateUseCaseProvider;

  public TemplateListingViewModel_Factory(
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider) {
    this.getTemplateUseCaseProvider = getTemplateUseCaseProvider;
  }

  @Override
  public TemplateListingViewModel get() {
    return newInstance(getTemplateUseCaseProvider.get());
  }

  public static TemplateListingViewModel_Factory create(
      Provider<GetTemplateUseCase> getTemplateUseCaseProvider) {
    return new TemplateListingViewModel_Factory(getTemplateUseCaseProvider);
  }

  public static TemplateListingViewModel newInstance(GetTemplateUseCase getTemplateUseCase) {
    return new TemplateListingViewModel(getTemplateUseCase);
  }
}
