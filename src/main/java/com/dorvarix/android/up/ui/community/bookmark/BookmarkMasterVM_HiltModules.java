/*
 * Registers BookmarkMasterVM with Hilt's view model bindings. BindsModule puts the view model into
 * a ViewModel map keyed by the class's fully qualified name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.dorvarix.android.up.ui.community.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookmarkMasterVM_HiltModules {
  private BookmarkMasterVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM")
    public abstract ViewModel binds(BookmarkMasterVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM";
    }
  }
}
