/*
 * Supplies ArticleAllCommentV2VM objects for Dagger from four stored providers: RetrofitUtil,
 * PreferencesUtils, SavedStateHandle and ULEncryptUtil. The constructor and create() only keep the
 * providers; get() resolves all four and hands them to newInstance, which calls the view model
 * constructor in that same order.
 */
package com.dorvarix.android.up.ui.articleAllComment;

import androidx.lifecycle.SavedStateHandle;

import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleAllCommentV2VM_Factory implements Factory<ArticleAllCommentV2VM> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * The SavedStateHandle is resolved on each get() call, so every new view model receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ULEncryptUtil> ulEncryptUtilProvider;

  public ArticleAllCommentV2VM_Factory(Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ulEncryptUtilProvider = ulEncryptUtilProvider;
  }

  @Override
  public ArticleAllCommentV2VM get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order; if any
    // provider throws, no view model is built.
    return newInstance(retrofitUtilProvider.get(), preferencesUtilsProvider.get(), savedStateHandleProvider.get(), ulEncryptUtilProvider.get());
  }

  public static ArticleAllCommentV2VM_Factory create(Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ULEncryptUtil> ulEncryptUtilProvider) {
    return new ArticleAllCommentV2VM_Factory(retrofitUtilProvider, preferencesUtilsProvider, savedStateHandleProvider, ulEncryptUtilProvider);
  }

  /**
   * Lets callers that already have all four dependencies build the view model without providers.
   */
  public static ArticleAllCommentV2VM newInstance(RetrofitUtil retrofitUtil,
      PreferencesUtils preferencesUtils, SavedStateHandle savedStateHandle,
      ULEncryptUtil ulEncryptUtil) {
    return new ArticleAllCommentV2VM(retrofitUtil, preferencesUtils, savedStateHandle, ulEncryptUtil);
  }
}
