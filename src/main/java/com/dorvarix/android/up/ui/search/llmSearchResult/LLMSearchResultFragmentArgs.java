/*
 * Carries one string navigation argument, pageBundleModel, in a private map and converts it to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the key, reject a
 * present-but-null value, and fall back to an empty string when the key is absent, so objects they
 * return always hold a non-null value. toBundle and toSavedStateHandle write the value back under
 * the same key. Builder copies or edits a map before build produces a new instance.
 */
package com.dorvarix.android.up.ui.search.llmSearchResult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LLMSearchResultFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the raw map holds values as Object, and each getter casts on read.
   */
  private final HashMap arguments = new HashMap();

  private LLMSearchResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LLMSearchResultFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later edits to the Builder's map leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LLMSearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LLMSearchResultFragmentArgs __result = new LLMSearchResultFragmentArgs();
    // Sets the class loader before any read so the Bundle unparcels its contents with this class's
    // loader.
    bundle.setClassLoader(LLMSearchResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present but holds null is an error, unlike an absent key, which gets the
      // empty-string default below.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      __result.arguments.put("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LLMSearchResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LLMSearchResultFragmentArgs __result = new LLMSearchResultFragmentArgs();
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPageBundleModel() {
    // The unchecked cast holds because the factories and the Builder setter only ever store String
    // values under this key.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key can be absent only for objects built from an empty Builder; an empty string is then
    // written so the receiver still finds the key.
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
    LLMSearchResultFragmentArgs that = (LLMSearchResultFragmentArgs) object;
    // Equal only if both have or both lack the key and the values match by String.equals, with a
    // missing value read as null.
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
    // Example: value "a" gives 31 * 1 + 97 = 128.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LLMSearchResultFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LLMSearchResultFragmentArgs original) {
      // Starts from a copy of an existing instance's entries so single arguments can be changed
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public LLMSearchResultFragmentArgs build() {
      // Each build copies the current map, so the Builder can be reused and later setters do not
      // affect objects already built.
      LLMSearchResultFragmentArgs result = new LLMSearchResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPageBundleModel(@NonNull String PageBundleModel) {
      // Checked at run time as well, since the annotation alone does not stop a Java caller from
      // passing null.
      if (PageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", PageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageBundleModel() {
      return (String) arguments.get("pageBundleModel");
    }
  }
}
