/*
 * Carries one string navigation argument, placeId, and converts it between a Bundle, a
 * SavedStateHandle and this object. Values live in a private HashMap. Both static readers always
 * fill placeId: they store an empty string when the key is absent and throw
 * IllegalArgumentException when the key is present but null. Builder either copies an existing
 * instance's map or starts empty, and build() copies that map again, so later setter calls do not
 * change an instance that is already built.
 */
package com.dorvarix.android.up.ui.placeDB.info;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlaceDBInfoFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. It lacks placeId only in results built from an empty Builder whose
   * setter was never called.
   */
  private final HashMap arguments = new HashMap();

  private PlaceDBInfoFragmentArgs() {
  }

  private PlaceDBInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlaceDBInfoFragmentArgs fromBundle(Bundle bundle) {
    PlaceDBInfoFragmentArgs __result = new PlaceDBInfoFragmentArgs();
    // The loader is set before any read, so values unparcelled from the bundle resolve through
    // this class's class loader.
    bundle.setClassLoader(PlaceDBInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("placeId")) {
      String placeId;
      placeId = bundle.getString("placeId");
      if (placeId == null) {
        throw new IllegalArgumentException("Argument \"placeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placeId", placeId);
    } else {
      __result.arguments.put("placeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlaceDBInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PlaceDBInfoFragmentArgs __result = new PlaceDBInfoFragmentArgs();
    if (savedStateHandle.contains("placeId")) {
      String placeId;
      placeId = savedStateHandle.get("placeId");
      if (placeId == null) {
        throw new IllegalArgumentException("Argument \"placeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placeId", placeId);
    } else {
      __result.arguments.put("placeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPlaceId() {
    // Returns null only for args built from an empty Builder, because both static readers always
    // store a value.
    return (String) arguments.get("placeId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing entry is written as an empty string, so the produced bundle always contains
    // placeId.
    if (arguments.containsKey("placeId")) {
      String placeId = (String) arguments.get("placeId");
      __result.putString("placeId", placeId);
    } else {
      __result.putString("placeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("placeId")) {
      String placeId = (String) arguments.get("placeId");
      __result.set("placeId", placeId);
    } else {
      __result.set("placeId", "");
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
    PlaceDBInfoFragmentArgs that = (PlaceDBInfoFragmentArgs) object;
    // Compares whether each side holds placeId before comparing values, so two instances that both
    // lack it count as equal.
    if (arguments.containsKey("placeId") != that.arguments.containsKey("placeId")) {
      return false;
    }
    if (getPlaceId() != null ? !getPlaceId().equals(that.getPlaceId()) : that.getPlaceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: placeId "a" gives 31 * 1 + 97 = 128, while a missing placeId gives 31.
    result = 31 * result + (getPlaceId() != null ? getPlaceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceDBInfoFragmentArgs{"
        + "placeId=" + getPlaceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlaceDBInfoFragmentArgs original) {
      // Copies the entries, so setting values on this builder leaves the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public PlaceDBInfoFragmentArgs build() {
      PlaceDBInfoFragmentArgs result = new PlaceDBInfoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPlaceId(String placeId) {
      if (placeId == null) {
        throw new IllegalArgumentException("Argument \"placeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placeId", placeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPlaceId() {
      return (String) arguments.get("placeId");
    }
  }
}
