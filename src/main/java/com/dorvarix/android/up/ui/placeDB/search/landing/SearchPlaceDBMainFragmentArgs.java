/*
 * Carries one String navigation argument, pageBundleModel, and converts it to and from a Bundle or
 * a SavedStateHandle. fromBundle and fromSavedStateHandle read the key and reject an explicit
 * null. When the key is absent they store the empty string, so instances made by either method
 * hold a non-null value. Builder applies the same null check to the value it collects. build
 * copies the builder's map into a new instance, and toBundle and toSavedStateHandle write the
 * value back under the same key.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchPlaceDBMainFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so every read casts to String. An instance built from a
   * Builder whose setter was never called has no entry here, and getPageBundleModel then returns
   * null.
   */
  private final HashMap arguments = new HashMap();

  private SearchPlaceDBMainFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later setter calls on the Builder
   * do not change an instance it has already built.
   */
  private SearchPlaceDBMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Setting the class loader first lets the Bundle unparcel values with this app's classes. A
   * missing key becomes the empty string, but a key present with a null value throws
   * IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public static SearchPlaceDBMainFragmentArgs fromBundle(Bundle bundle) {
    SearchPlaceDBMainFragmentArgs __result = new SearchPlaceDBMainFragmentArgs();
    bundle.setClassLoader(SearchPlaceDBMainFragmentArgs.class.getClassLoader());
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

  /**
   * Follows the same absent-or-null rules as fromBundle, read from a SavedStateHandle and with no
   * class loader step.
   */
  @SuppressWarnings("unchecked")
  public static SearchPlaceDBMainFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchPlaceDBMainFragmentArgs __result = new SearchPlaceDBMainFragmentArgs();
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

  public String getPageBundleModel() {
    return (String) arguments.get("pageBundleModel");
  }

  /**
   * Always writes the key. If the map lacks it, the empty string is written, so fromBundle on the
   * result yields the empty string rather than null.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageBundleModel")) {
      String pageBundleModel = (String) arguments.get("pageBundleModel");
      __result.putString("pageBundleModel", pageBundleModel);
    } else {
      __result.putString("pageBundleModel", "");
    }
    return __result;
  }

  /**
   * Mirrors toBundle: a missing entry is written as the empty string, so the handle always
   * contains the key.
   */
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
    SearchPlaceDBMainFragmentArgs that = (SearchPlaceDBMainFragmentArgs) object;
    // Presence of the key is compared before the value. An unset Builder result therefore differs
    // from one holding the empty string, even though toBundle writes the same Bundle for both.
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
    // Only the value feeds the hash, and null counts as 0. Equal instances have equal values, so
    // they hash alike.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchPlaceDBMainFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Mutable collector of arguments. Starting from an existing instance copies its entries, so
   * later setter calls leave the original unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(SearchPlaceDBMainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public SearchPlaceDBMainFragmentArgs build() {
      SearchPlaceDBMainFragmentArgs result = new SearchPlaceDBMainFragmentArgs(arguments);
      return result;
    }

    /**
     * Null is rejected here, at set time, not at build.
     */
    public Builder setPageBundleModel(String pageBundleModel) {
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
