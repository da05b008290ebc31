/*
 * Carries one navigation argument, the string placeIdList, for a place preview screen, held in a
 * string-keyed map. fromBundle reads it from a Bundle and rejects a present null value, and
 * toBundle writes it back; an absent key becomes "" on both paths. The nested Builder applies the
 * same non-null rule when the value is set, and build copies its map into a new instance.
 */
package com.dorvarix.android.up.ui.placeDB.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for PlacePreviewFragment.
 */
public class PlacePreviewFragmentArgs implements NavArgs {
  /**
   * Holds at most the single key placeIdList; the getter casts its value back to String.
   */
  private final HashMap arguments = new HashMap();

  private PlacePreviewFragmentArgs() {
  }

  private PlacePreviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlacePreviewFragmentArgs fromBundle(Bundle bundle) {
    PlacePreviewFragmentArgs __result = new PlacePreviewFragmentArgs();
    // Sets the class loader the Bundle uses to unpack its contents before the key is read.
    bundle.setClassLoader(PlacePreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("placeIdList")) {
      String placeIdList;
      placeIdList = bundle.getString("placeIdList");
      // A key present but mapped to null throws IllegalArgumentException; only a missing key gets
      // the "" fallback.
      if (placeIdList == null) {
        throw new IllegalArgumentException("Argument \"placeIdList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placeIdList", placeIdList);
    } else {
      __result.arguments.put("placeIdList", "");
    }
    return __result;
  }

  /**
   * Gets placeIdList
   */
  @SuppressWarnings("unchecked")
  public String getPlaceIdList() {
    return (String) arguments.get("placeIdList");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is taken only for a Builder-made instance where setPlaceIdList was never
    // called.
    if (arguments.containsKey("placeIdList")) {
      String placeIdList = (String) arguments.get("placeIdList");
      __result.putString("placeIdList", placeIdList);
    } else {
      __result.putString("placeIdList", "");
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
    PlacePreviewFragmentArgs that = (PlacePreviewFragmentArgs) object;
    // Such a Builder-made instance has getPlaceIdList null, so the presence check and the
    // null-aware comparison both keep it unequal to one holding "".
    if (arguments.containsKey("placeIdList") != that.arguments.containsKey("placeIdList")) {
      return false;
    }
    if (getPlaceIdList() != null ? !getPlaceIdList().equals(that.getPlaceIdList()) : that.getPlaceIdList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For placeIdList "": 31*1+0 = 31, and a missing key also gives 31, so these two unequal
    // instances share a hash code.
    result = 31 * result + (getPlaceIdList() != null ? getPlaceIdList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlacePreviewFragmentArgs{"
        + "placeIdList=" + getPlaceIdList()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlacePreviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PlacePreviewFragmentArgs build() {
      // Copies the Builder's entries, so later setter calls do not change this result.
      PlacePreviewFragmentArgs result = new PlacePreviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlaceIdList(String placeIdList) {
      // Enforces the same non-null rule as fromBundle at the moment the value is set.
      if (placeIdList == null) {
        throw new IllegalArgumentException("Argument \"placeIdList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placeIdList", placeIdList);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPlaceIdList() {
      return (String) arguments.get("placeIdList");
    }
  }
}
