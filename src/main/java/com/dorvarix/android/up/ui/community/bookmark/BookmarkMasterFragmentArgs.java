/*
 * Holds the single string navigation argument pageBundleModel for the bookmark master screen in a
 * private map, and converts it to and from Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key, reject an explicit null, and fall back to the empty default
 * when the key is absent, so an instance they build always holds a non-null string. toBundle and
 * toSavedStateHandle write the value back under the same key. Builder copies or edits an
 * equivalent map, and build hands that map to the private constructor.
 */
package com.dorvarix.android.up.ui.community.bookmark;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookmarkMasterFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the only key used anywhere in the class is pageBundleModel, and
   * its value is a String.
   */
  private final HashMap arguments = new HashMap();

  private BookmarkMasterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookmarkMasterFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later setter calls on that
    // Builder do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookmarkMasterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookmarkMasterFragmentArgs __result = new BookmarkMasterFragmentArgs();
    // Gives the Bundle this class's loader before any value is read, so any parcelled entry in it
    // can be resolved.
    bundle.setClassLoader(BookmarkMasterFragmentArgs.class.getClassLoader());
    // A key that is present with a null value throws, while a missing key yields the empty
    // default; a Bundle with no entries therefore still produces a usable instance.
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookmarkMasterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BookmarkMasterFragmentArgs __result = new BookmarkMasterFragmentArgs();
    // Follows the same rules as fromBundle: a present but null value throws
    // IllegalArgumentException, and an absent key falls back to the empty default.
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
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

  @NonNull
  @SuppressWarnings("unchecked")
  public String getPageBundleModel() {
    // Returns null only for an instance built by a Builder on which setPageBundleModel was never
    // called.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers an instance built without the key, so the returned Bundle always
    // carries pageBundleModel.
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.putString("pageBundleModel", pageBundleModel);
    } else {
      __result.putString("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookmarkMasterFragmentArgs that = (BookmarkMasterFragmentArgs) object;
    // Two instances are equal only when both hold or both lack the key and the values match by
    // String.equals; two null values count as equal.
    if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
      return false;
    }
    if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the one field with the factor 31; a null value contributes 0, so an
    // unset argument hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookmarkMasterFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Collects arguments in its own map; the copy constructor takes the original's entries so one
   * value can be changed without altering the original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookmarkMasterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BookmarkMasterFragmentArgs build() {
      BookmarkMasterFragmentArgs result = new BookmarkMasterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(@NonNull String pageBundleModel) {
      // Checks for null at runtime as well, because @NonNull is only an annotation and does not
      // stop Java callers from passing null.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageBundleModel() {
      // Returns null when neither the copy constructor nor the setter has supplied a value.
      return (String) arguments.get("pageBundleModel");
    }
  }
}
