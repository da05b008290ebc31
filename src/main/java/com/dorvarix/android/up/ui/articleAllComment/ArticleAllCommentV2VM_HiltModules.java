/*
 * Registers ArticleAllCommentV2VM for Hilt's view model lookup: KeyModule adds the class name to a
 * set of strings, and BindsModule maps that same string to the view model. The two keys must stay
 * identical for the lookup to find the view model.
 */
package com.dorvarix.android.up.ui.articleAllComment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleAllCommentV2VM_HiltModules {
  private ArticleAllCommentV2VM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM")
    public abstract ViewModel binds(ArticleAllCommentV2VM vm);
  }
}
