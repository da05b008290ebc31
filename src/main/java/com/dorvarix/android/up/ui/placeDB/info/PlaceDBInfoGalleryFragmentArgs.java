/*
 * Holds one string navigation argument, pageBundleModel, and moves it between a Bundle, a
 * SavedStateHandle, a Builder and this object. Both static readers always store the key. They keep
 * the value when the key is present, store an empty string when it is absent, and throw
 * IllegalArgumentException when the key exists with a null value. toBundle and toSavedStateHandle
 * write the key back in every case, so their output always holds it.
 */
package com.dorvarix.android.up.ui.placeDB.info;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlaceDBInfoGalleryFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with String values. pageBundleModel is missing only from results of a
   * Builder whose setter was never called.
   */
  private final HashMap arguments = new HashMap();

  private PlaceDBInfoGalleryFragmentArgs() {
  }

  private PlaceDBInfoGalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlaceDBInfoGalleryFragmentArgs fromBundle(Bundle bundle) {
    PlaceDBInfoGalleryFragmentArgs __result = new PlaceDBInfoGalleryFragmentArgs();
    // Sets the class loader before reading, so any unparcelling of bundle values uses this class's
    // loader.
    bundle.setClassLoader(PlaceDBInfoGalleryFragmentArgs.class.getClassLoader());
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

  @SuppressWarnings("unchecked")
  public static PlaceDBInfoGalleryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PlaceDBInfoGalleryFragmentArgs __result = new PlaceDBInfoGalleryFragmentArgs();
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
      // SavedStateHandle.get is unchecked, so a non-String value stored under this key fails with
      // a ClassCastException at this assignment.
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
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent entry becomes an empty string, so the bundle always carries the key.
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
    // Mirrors toBundle: the handle receives the stored value, or an empty string when none is
    // stored.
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
    PlaceDBInfoGalleryFragmentArgs that = (PlaceDBInfoGalleryFragmentArgs) object;
    // Presence is checked first, so an instance without the key never equals one that holds it.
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
    // Example: pageBundleModel "b" gives 31 * 1 + 98 = 129, and a missing value contributes 0,
    // giving 31.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceDBInfoGalleryFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlaceDBInfoGalleryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public PlaceDBInfoGalleryFragmentArgs build() {
      // The constructor copies the builder's map, so later builder calls do not affect the built
      // instance.
      PlaceDBInfoGalleryFragmentArgs result = new PlaceDBInfoGalleryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(String pageBundleModel) {
      // Null is rejected here, so every value a Builder stores is non-null.
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageBundleModel", pageBundleModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPageBundleModel() {
      // Returns null until setPageBundleModel has been called on a builder that was created empty.
      return (String) arguments.get("pageBundleModel");
    }
  }
}
