/*
 * Base class that injects ArticleAllCommentV2Activity's dependencies once its context becomes
 * available: the constructor registers a listener, and that listener calls inject(), which runs
 * the component's injector at most once per instance.
 */
package com.dorvarix.android.up.ui.articleAllComment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleAllCommentV2Activity extends BaseSlidingMenuFragmentActivity {
  /**
   * Guards against a second injection if inject() is reached more than once.
   */
  private boolean injected = false;

  Hilt_ArticleAllCommentV2Activity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls no-ops; the casts fail with ClassCastException if this is not
    // a GeneratedComponentManagerHolder or ArticleAllCommentV2Activity, or if its component lacks
    // the injector interface.
    if (!injected) {
      injected = true;
      ((ArticleAllCommentV2Activity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectArticleAllCommentV2Activity((ArticleAllCommentV2Activity) UnsafeCasts.unsafeCast(this));
    }
  }
}
