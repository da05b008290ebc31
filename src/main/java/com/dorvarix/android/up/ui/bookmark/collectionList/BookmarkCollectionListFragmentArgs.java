/*
 * Carries the one navigation argument pageBundleModel for the bookmark collection list screen and
 * converts it between a Bundle, a SavedStateHandle and this object. Values sit in an untyped
 * HashMap keyed by argument name. Both readers turn a missing key into the empty string and reject
 * a present null, so instances they return hold a non-null string. The Builder edits a copy of the
 * map, and toBundle or toSavedStateHandle write the value back out.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookmarkCollectionListFragmentArgs implements NavArgs {
  /**
   * Raw map: getters cast entries back to String, so anything stored under pageBundleModel must be
   * a String.
   */
  private final HashMap arguments = new HashMap();

  private BookmarkCollectionListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookmarkCollectionListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BookmarkCollectionListFragmentArgs fromBundle(Bundle bundle) {
    BookmarkCollectionListFragmentArgs __result = new BookmarkCollectionListFragmentArgs();
    // Gives the Bundle this class's loader before any key is read, for use when it unparcels its
    // contents.
    bundle.setClassLoader(BookmarkCollectionListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present but null is an error, unlike an absent key, which falls back to the
      // empty string below.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      // Absent key defaults to the empty string, so getPageBundleModel never returns null for an
      // instance made here.
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BookmarkCollectionListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BookmarkCollectionListFragmentArgs __result = new BookmarkCollectionListFragmentArgs();
    // Same rules as fromBundle: absent means empty string, present null throws.
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
      // The generic get is cast at this assignment, so a non-String stored under this key fails
      // here with ClassCastException.
      pageBundleModel = savedStateHandle.get("pageBundleModel");
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  public String getPageBundleModel() {
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is missing only after an empty Builder; then the empty string is written, e.g. new
    // Builder().build().toBundle() holds pageBundleModel = "".
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.putString("pageBundleModel", pageBundleModel);
    } else {
      __result.putString("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.set("pageBundleModel", pageBundleModel);
    } else {
      __result.set("pageBundleModel", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BookmarkCollectionListFragmentArgs that = (BookmarkCollectionListFragmentArgs) object;
    // Key presence is compared first, so an instance holding "" is not equal to one from an empty
    // Builder that lacks the key.
    if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
      return false;
    }
    // Null-safe comparison; both values are null only when both maps lack the key.
    if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: null gives 31 * 1 + 0 = 31, and "" also hashes to 0, giving
    // 31 too, which is allowed even though equals tells those two apart.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookmarkCollectionListFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Mutable builder over its own map, so edits never reach an instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BookmarkCollectionListFragmentArgs original) {
      // putAll copies the entries, so later setter calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public BookmarkCollectionListFragmentArgs build() {
      // The private constructor copies the map again, so setters called after build do not change
      // the built instance.
      BookmarkCollectionListFragmentArgs result = new BookmarkCollectionListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(String pageBundleModel) {
      // Applies the same non-null rule as the readers; only the empty-string default for a missing
      // key is left to them.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPageBundleModel() {
      // Returns null if nothing was set, because the builder applies no default.
      return (String) arguments.get("pageBundleModel");
    }
  }
}
