/*
 * Registers CmuPostCommentDetailListingVM with Dagger multibindings: BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two literals must stay identical, or the set entry and the map key
 * no longer match.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmuPostCommentDetailListingVM_HiltModules {
  private CmuPostCommentDetailListingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM")
    public abstract ViewModel binds(CmuPostCommentDetailListingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM";
    }
  }
}
