/*
 * Supplies BookmarkIntegratedBSVM instances to Dagger, which needs no dependencies for them. One
 * shared factory object is created lazily through a holder class, and each get call builds a new
 * view model.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkIntegratedBSVM_Factory implements Factory<BookmarkIntegratedBSVM> {
  @Override
  public BookmarkIntegratedBSVM get() {
    return newInstance();
  }

  public static BookmarkIntegratedBSVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkIntegratedBSVM newInstance() {
    return new BookmarkIntegratedBSVM();
  }

  // INSTANCE is initialized only when create first touches this holder class, and JVM class
  // initialization makes that happen exactly once.
  private static final class InstanceHolder {
    private static final BookmarkIntegratedBSVM_Factory INSTANCE = new BookmarkIntegratedBSVM_Factory();
  }
}
