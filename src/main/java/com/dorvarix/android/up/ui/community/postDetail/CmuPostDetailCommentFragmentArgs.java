/*
 * Holds the single navigation argument pageBundleModel in a HashMap and moves it between that map,
 * a Bundle and a SavedStateHandle. The fromBundle and fromSavedStateHandle readers always fill the
 * key, using an empty string when it is absent and rejecting an explicit null, while the Builder
 * fills it only when setPageBundleModel is called. The writers always emit the key, so reading
 * back what they wrote gives the same string.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostDetailCommentFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to its value; equals compares key presence as well as value, so a
   * missing key is not the same as a held one.
   */
  private final HashMap arguments = new HashMap();

  private CmuPostDetailCommentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuPostDetailCommentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuPostDetailCommentFragmentArgs fromBundle(Bundle bundle) {
    CmuPostDetailCommentFragmentArgs __result = new CmuPostDetailCommentFragmentArgs();
    // Set before any read so that values the bundle unparcels resolve their classes through this
    // class's loader.
    bundle.setClassLoader(CmuPostDetailCommentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present but mapped to null is an error, unlike an absent key, which takes
      // the default below.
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
  public static CmuPostDetailCommentFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuPostDetailCommentFragmentArgs __result = new CmuPostDetailCommentFragmentArgs();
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

  /**
   * Returns null only for an instance from a Builder that never set the value; both readers always
   * store a string.
   */
  public String getPageBundleModel() {
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A Builder-built instance without the key is written with the same empty default that a
    // missing key gets on reading.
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
    CmuPostDetailCommentFragmentArgs that = (CmuPostDetailCommentFragmentArgs) object;
    // Presence is compared first, so an instance from an empty Builder and one read from an empty
    // Bundle are not equal, even though both write the same Bundle.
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
    // Starts at 1 and folds in the value's hash with multiplier 31: for pageBundleModel "a" (hash
    // 97) the result is 31 + 97 = 128, and null adds 0 to give 31.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPostDetailCommentFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Mutable builder: the copy constructor seeds it from an existing instance, and build copies the
   * map again, so later setter calls do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CmuPostDetailCommentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public CmuPostDetailCommentFragmentArgs build() {
      CmuPostDetailCommentFragmentArgs result = new CmuPostDetailCommentFragmentArgs(arguments);
      return result;
    }

    public Builder setPageBundleModel(String pageBundleModel) {
      // Null is rejected here, just as the readers reject a stored null.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPageBundleModel() {
      return (String) arguments.get("pageBundleModel");
    }
  }
}
