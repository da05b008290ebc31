/*
 * Carries one navigation argument, the non-null String themeDataModel, between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read it into a private
 * HashMap, using an empty string when the key is absent and throwing when it maps to null.
 * toBundle and toSavedStateHandle write it back the same way. Builder starts empty or copies an
 * existing instance's map and lets callers set the value. build copies the builder's map into a
 * new instance, so later builder changes do not reach it.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuHashTagBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. An instance built from a bare Builder lacks the key, so
   * getThemeDataModel then returns null.
   */
  private final HashMap arguments = new HashMap();

  private CmuHashTagBottomSheetFragmentArgs() {
  }

  private CmuHashTagBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuHashTagBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    CmuHashTagBottomSheetFragmentArgs __args = new CmuHashTagBottomSheetFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(CmuHashTagBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("themeDataModel")) {
      String themeDataModel;
      themeDataModel = bundle.getString("themeDataModel");
      // A present key holding null is rejected rather than defaulted. For example,
      // putString("themeDataModel", null) throws here, while a bundle without the key yields "".
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("themeDataModel", themeDataModel);
    } else {
      __args.arguments.put("themeDataModel", "");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public static CmuHashTagBottomSheetFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuHashTagBottomSheetFragmentArgs __args = new CmuHashTagBottomSheetFragmentArgs();
    if (savedStateHandle.contains("themeDataModel")) {
      String themeDataModel;
      themeDataModel = savedStateHandle.get("themeDataModel");
      // Same null rule as fromBundle. The handle's contains check is true even when the stored
      // value is null, so that case reaches this throw.
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("themeDataModel", themeDataModel);
    } else {
      __args.arguments.put("themeDataModel", "");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public String getThemeDataModel() {
    return (String) arguments.get("themeDataModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes "" when the key is missing, so the output always carries the argument, even for an
    // instance built from a bare Builder.
    if (arguments.containsKey("themeDataModel")) {
      String themeDataModel = (String) arguments.get("themeDataModel");
      __result.putString("themeDataModel", themeDataModel);
    } else {
      __result.putString("themeDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("themeDataModel")) {
      String themeDataModel = (String) arguments.get("themeDataModel");
      __result.set("themeDataModel", themeDataModel);
    } else {
      __result.set("themeDataModel", "");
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
    CmuHashTagBottomSheetFragmentArgs that = (CmuHashTagBottomSheetFragmentArgs) object;
    // Key presence is compared before the values. So a bare-built instance (no key, getter null)
    // never equals one read from an empty bundle (key mapped to "").
    if (arguments.containsKey("themeDataModel") != that.arguments.containsKey("themeDataModel")) {
      return false;
    }
    if (getThemeDataModel() != null ? !getThemeDataModel().equals(that.getThemeDataModel()) : that.getThemeDataModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed, so a missing key and a null value both give 31.
    result = 31 * result + (getThemeDataModel() != null ? getThemeDataModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuHashTagBottomSheetFragmentArgs{"
        + "themeDataModel=" + getThemeDataModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(CmuHashTagBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public CmuHashTagBottomSheetFragmentArgs build() {
      // The builder's map is copied, so one Builder can produce several independent instances.
      CmuHashTagBottomSheetFragmentArgs result = new CmuHashTagBottomSheetFragmentArgs(arguments);
      return result;
    }

    public Builder setThemeDataModel(String themeDataModel) {
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("themeDataModel", themeDataModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getThemeDataModel() {
      return (String) arguments.get("themeDataModel");
    }
  }
}
