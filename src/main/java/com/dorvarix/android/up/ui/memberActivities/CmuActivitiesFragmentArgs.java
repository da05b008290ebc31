/*
 * Carries one string navigation argument, pageBundleModel, and converts it between a Bundle, a
 * SavedStateHandle and a map-backed object. Both static readers default a missing key to an empty
 * string and reject an explicit null, while toBundle and toSavedStateHandle write the value back.
 * Builder sets or copies the map, and build copies it again into a new instance.
 */
package com.dorvarix.android.up.ui.memberActivities;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuActivitiesFragmentArgs implements NavArgs {
  /**
   * Keyed by pageBundleModel. The readers and the setter store only non-null strings, but a
   * Builder built with no setter call leaves the key absent.
   */
  private final HashMap arguments = new HashMap();

  private CmuActivitiesFragmentArgs() {
  }

  private CmuActivitiesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuActivitiesFragmentArgs fromBundle(Bundle bundle) {
    CmuActivitiesFragmentArgs __result = new CmuActivitiesFragmentArgs();
    // The class loader is set before reading so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CmuActivitiesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A present key holding null is an error, while a missing key falls back to the empty string
      // below.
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
  public static CmuActivitiesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CmuActivitiesFragmentArgs __result = new CmuActivitiesFragmentArgs();
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
      // The generic get result is assigned to a String, so a stored value of another type fails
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

  @SuppressWarnings("unchecked")
  public String getPageBundleModel() {
    // Returns null only for an instance built from a Builder whose setter was never called.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is written as an empty string, so the output always carries the key; for
    // example, new Builder().build().toBundle() holds "".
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuActivitiesFragmentArgs that = (CmuActivitiesFragmentArgs) object;
    // Key presence is compared first, so an absent key differs from a stored ""; the values are
    // then compared null-safely.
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
    // Example: an absent key hashes to 31 * 1 + 0 = 31; otherwise the result is 31 plus the
    // string's hash.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuActivitiesFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(CmuActivitiesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CmuActivitiesFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and reused without touching
      // instances already built.
      CmuActivitiesFragmentArgs result = new CmuActivitiesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(String pageBundleModel) {
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getPageBundleModel() {
      return (String) arguments.get("pageBundleModel");
    }
  }
}
