/*
 * Carries one navigation argument, themeDataModel, a non-null string that defaults to empty.
 * fromBundle and fromSavedStateHandle throw when the key holds null, but they store the empty
 * string when the key is missing, so args built by them always contain the key. toBundle and
 * toSavedStateHandle write the value back, again using the empty string when the key is absent.
 * Builder starts empty or from a copy of existing args, and build copies its map into a new args
 * object. Equality and hash code depend only on this one argument.
 */
package com.dorvarix.android.up.ui.community.badgeList;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BadgeListDetailFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name that holds at most the key themeDataModel. Values are read
   * back through casts, which is why unchecked warnings are suppressed.
   */
  private final HashMap arguments = new HashMap();

  private BadgeListDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BadgeListDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BadgeListDetailFragmentArgs fromBundle(Bundle bundle) {
    BadgeListDetailFragmentArgs __result = new BadgeListDetailFragmentArgs();
    // The loader is set before anything is read, so unparcelling of stored values resolves against
    // the app's classes.
    bundle.setClassLoader(BadgeListDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("themeDataModel")) {
      String themeDataModel;
      themeDataModel = bundle.getString("themeDataModel");
      // A key that is present with a null value is an error, unlike a missing key, which gets the
      // empty default below.
      if (themeDataModel == null) {
        throw new IllegalArgumentException("Argument \"themeDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("themeDataModel", themeDataModel);
    } else {
      // Missing key: an empty bundle, for example, yields args whose getThemeDataModel() returns
      // the empty string rather than null.
      __result.arguments.put("themeDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BadgeListDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BadgeListDetailFragmentArgs __result = new BadgeListDetailFragmentArgs();
    // Same rules as fromBundle: a present key with a null value throws, and a missing key becomes
    // the empty string.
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
  public String getThemeDataModel() {
    // Returns null only when the key is absent, which happens for args from a Builder on which
    // setThemeDataModel was never called.
    return (String) arguments.get("themeDataModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("themeDataModel")) {
      String themeDataModel;
      themeDataModel = (String) arguments.get("themeDataModel");
      __result.putString("themeDataModel", themeDataModel);
    } else {
      // An absent key is written as the empty string, so reading this bundle back with fromBundle
      // gives the same value as the missing-key default.
      __result.putString("themeDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("themeDataModel")) {
      String themeDataModel;
      themeDataModel = (String) arguments.get("themeDataModel");
      __result.set("themeDataModel", themeDataModel);
    } else {
      __result.set("themeDataModel", "");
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
    BadgeListDetailFragmentArgs that = (BadgeListDetailFragmentArgs) object;
    // Both objects must either hold or lack the key, and their values must then match, with null
    // counting as equal to null.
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
    // With a single argument, the result is 31 plus the value's hash, or 31 when the value is
    // null.
    result = 31 * result + (getThemeDataModel() != null ? getThemeDataModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BadgeListDetailFragmentArgs{"
        + "themeDataModel=" + getThemeDataModel()
        + "}";
  }

  /**
   * A mutable builder. The copy constructor lets a caller change the value of existing args
   * without altering the original object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BadgeListDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public BadgeListDetailFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this builder do not
      // affect args it has already built.
      BadgeListDetailFragmentArgs result = new BadgeListDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setThemeDataModel(String themeDataModel) {
      // Null is rejected here. If the value is never set, build() yields args whose getter returns
      // null, while toBundle still writes the empty string.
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
