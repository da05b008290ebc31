package com.dorvarix.android.up.ui.articleAllComment;

/**
 * Declares the method that fills an ArticleAllCommentV2Activity's injected members.
 */
public interface ArticleAllCommentV2Activity_GeneratedInjector {
  void injectArticleAllCommentV2Activity(
      ArticleAllCommentV2Activity articleAllCommentV2Activity);
}
