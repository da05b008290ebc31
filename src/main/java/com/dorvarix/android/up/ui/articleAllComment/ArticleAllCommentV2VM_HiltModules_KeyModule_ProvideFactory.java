/*
 * Provides the view model key string for Dagger: get() and the static provide() both return
 * KeyModule.provide(), checked to be non-null, and create() hands out one shared instance.
 */
package com.dorvarix.android.up.ui.articleAllComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleAllCommentV2VM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, which gives a lazily built, single
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleAllCommentV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
