/*
 * Carries the main landing screen's one navigation argument, the string pageBundleModel, in a raw
 * HashMap and converts it to and from a Bundle or a SavedStateHandle. Reading from either source
 * puts in an empty string when the key is absent and rejects a present but null value, so a parsed
 * instance always holds a non-null string. Builder starts empty or from a copy of an existing
 * instance's map. build copies the Builder's map into a new instance, so later Builder changes do
 * not alter objects already built.
 */
package com.dorvarix.android.up.ui.community.mainLanding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuMainLandingFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. A missing key means the value was never set, which happens only for
   * instances built by a Builder that never received a value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CmuMainLandingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private CmuMainLandingFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuMainLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CmuMainLandingFragmentArgs __result = new CmuMainLandingFragmentArgs();
    // Sets the class loader before reading, so any value that has to be unparcelled resolves
    // against this app's classes.
    bundle.setClassLoader(CmuMainLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present with a null value is an error, unlike a missing key, which falls
      // back to the empty-string default below.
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
  public static CmuMainLandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CmuMainLandingFragmentArgs __result = new CmuMainLandingFragmentArgs();
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
      // get infers String as its return type, so a non-string value stored under this key fails
      // with ClassCastException at this assignment.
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
    // Returns null only for an instance built from a Builder whose value was never set, despite
    // the annotation; instances from fromBundle or fromSavedStateHandle always hold a string.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance with no value is written as "", so reading the bundle back yields "" rather than
    // null.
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
    // Uses the same empty-string default as toBundle, so both output forms carry the same content.
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.set("pageBundleModel", pageBundleModel);
    } else {
      __result.set("pageBundleModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuMainLandingFragmentArgs that = (CmuMainLandingFragmentArgs) object;
    // Two instances differ if only one of them has the key, before the values are even compared.
    if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
      return false;
    }
    // Null-safe comparison of the values. Together with the key check above, an unset instance
    // equals only another unset one.
    if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Adds the string's hash, or 0 when unset, to 31 × 1. An unset instance hashes to 31, and so
    // does one holding "", because the empty string's hash is 0.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuMainLandingFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Mutable helper for creating instances. The copy constructor starts from another instance's
   * values, and setPageBundleModel overwrites them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CmuMainLandingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CmuMainLandingFragmentArgs build() {
      // The new instance copies this map, so the Builder can go on being changed and reused
      // without affecting instances already built.
      CmuMainLandingFragmentArgs result = new CmuMainLandingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPageBundleModel(@NonNull String pageBundleModel) {
      // Rejects null at runtime as well, since the annotation alone does not stop Java callers
      // from passing it.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageBundleModel() {
      // Returns null until a value is set or copied in from an original instance.
      return (String) arguments.get("pageBundleModel");
    }
  }
}
