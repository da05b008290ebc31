/*
 * Carries one string navigation argument, themeDataModel, between a Bundle or SavedStateHandle and
 * a typed object that keeps it in a private HashMap. fromBundle and fromSavedStateHandle read the
 * key and reject a present null value. When the key is absent they store an empty string, so
 * getThemeDataModel is non-null for instances read this way. toBundle and toSavedStateHandle write
 * the value back under the same key, with the same empty-string default. The Builder gathers
 * values in its own map, and build copies that map into a new instance, so later setter calls on
 * the builder do not change objects it has already built.
 */
package com.dorvarix.android.up.ui.community.mention;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuMentionBottomSheetFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CmuMentionBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuMentionBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CmuMentionBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CmuMentionBottomSheetFragmentArgs __result = new CmuMentionBottomSheetFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(CmuMentionBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("themeDataModel")) {
      String themeDataModel;
      themeDataModel = bundle.getString("themeDataModel");
      // A key that is present but holds null is an error, while a missing key falls back to an
      // empty string below.
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("themeDataModel", themeDataModel);
    } else {
      // For example, an empty Bundle yields an instance whose getThemeDataModel() returns "".
      __result.arguments.put("themeDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CmuMentionBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CmuMentionBottomSheetFragmentArgs __result = new CmuMentionBottomSheetFragmentArgs();
    // Follows the same rules as fromBundle, but a SavedStateHandle needs no class loader.
    if (savedStateHandle.contains("themeDataModel")) {
      String themeDataModel;
      themeDataModel = savedStateHandle.get("themeDataModel");
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("themeDataModel", themeDataModel);
    } else {
      __result.arguments.put("themeDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getThemeDataModel() {
    // Returns null only when the key was never stored, as happens for an instance built by a
    // Builder whose setThemeDataModel was never called.
    return (String) arguments.get("themeDataModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers such key-less Builder instances, so the produced bundle carries the
    // key in every case.
    if (arguments.containsKey("themeDataModel")) {
      String themeDataModel = (String) arguments.get("themeDataModel");
      __result.putString("themeDataModel", themeDataModel);
    } else {
      __result.putString("themeDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    CmuMentionBottomSheetFragmentArgs that = (CmuMentionBottomSheetFragmentArgs)object;
    // Key presence is compared before values, so an instance without the key is unequal to one
    // holding "", even though neither holds a non-empty value.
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
    // For themeDataModel "" the result is 31 * 1 + 0 = 31, which is the same as when the key is
    // absent, because null also contributes 0.
    result = 31 * result + (getThemeDataModel() != null ? getThemeDataModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuMentionBottomSheetFragmentArgs{"
        + "themeDataModel=" + getThemeDataModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CmuMentionBottomSheetFragmentArgs original) {
      // Copies the original's map, so setter calls on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CmuMentionBottomSheetFragmentArgs build() {
      CmuMentionBottomSheetFragmentArgs result = new CmuMentionBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setThemeDataModel(@NonNull String themeDataModel) {
      // Rejects null when the value is set, matching the null check applied when reading from a
      // bundle or handle.
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("themeDataModel", themeDataModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getThemeDataModel() {
      return (String) arguments.get("themeDataModel");
    }
  }
}
