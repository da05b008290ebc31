/*
 * Exposes KeyModule's string through Dagger's Factory interface. create returns one shared
 * instance, which the holder class creates on first use, and provide checks that the module's
 * result is not null before returning it.
 */
package com.dorvarix.android.up.ui.community.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookmarkMasterVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkMasterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
