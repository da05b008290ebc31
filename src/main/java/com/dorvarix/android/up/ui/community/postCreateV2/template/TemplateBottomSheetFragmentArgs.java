/*
 * Carries the single navigation argument themeId for TemplateBottomSheetFragment in a private map
 * keyed by argument name. fromBundle and fromSavedStateHandle read the argument in, toBundle and
 * toSavedStateHandle write it out, and Builder assembles an instance or copies one. The readers
 * substitute the empty string when the key is absent, and the readers and the builder setter
 * reject an explicit null with IllegalArgumentException. The outer class has no setters, so after
 * construction its map is only read.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TemplateBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map holding the boxed argument; values enter only through typed paths, and the getters
   * cast them back on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TemplateBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TemplateBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TemplateBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    TemplateBottomSheetFragmentArgs __result = new TemplateBottomSheetFragmentArgs();
    // Set before the first lookup, because reading the bundle may unparcel its contents with this
    // loader.
    bundle.setClassLoader(TemplateBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("themeId")) {
      String themeId;
      themeId = bundle.getString("themeId");
      // A present key whose value is null is refused rather than defaulted, so only a missing key
      // yields the empty string.
      if (themeId == null) {
        throw new IllegalArgumentException("Argument \"themeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("themeId", themeId);
    } else {
      __result.arguments.put("themeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TemplateBottomSheetFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TemplateBottomSheetFragmentArgs __result = new TemplateBottomSheetFragmentArgs();
    if (savedStateHandle.contains("themeId")) {
      String themeId;
      // The stored value is cast to String, so a non-string value under this key fails here with
      // ClassCastException.
      themeId = savedStateHandle.get("themeId");
      if (themeId == null) {
        throw new IllegalArgumentException("Argument \"themeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("themeId", themeId);
    } else {
      __result.arguments.put("themeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getThemeId() {
    return (String) arguments.get("themeId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A Builder that never called setThemeId leaves the key absent; this branch still writes the
    // empty string, so the bundle always carries themeId.
    if (arguments.containsKey("themeId")) {
      String themeId = (String) arguments.get("themeId");
      __result.putString("themeId", themeId);
    } else {
      __result.putString("themeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so the handle also always receives the key, with the empty string when it
    // is absent.
    if (arguments.containsKey("themeId")) {
      String themeId = (String) arguments.get("themeId");
      __result.set("themeId", themeId);
    } else {
      __result.set("themeId", "");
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
    TemplateBottomSheetFragmentArgs that = (TemplateBottomSheetFragmentArgs) object;
    // Key presence is compared separately from the value, so an instance without themeId (getter
    // returns null) differs from one holding the empty string.
    if (arguments.containsKey("themeId") != that.arguments.containsKey("themeId")) {
      return false;
    }
    if (getThemeId() != null ? !getThemeId().equals(that.getThemeId()) : that.getThemeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31, hashing only themeId to match equals; a null value adds
    // 0, giving 31.
    result = 31 * result + (getThemeId() != null ? getThemeId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TemplateBottomSheetFragmentArgs{"
        + "themeId=" + getThemeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(TemplateBottomSheetFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public TemplateBottomSheetFragmentArgs build() {
      // The constructor copies the builder's map, so reusing the builder after build does not
      // alter the returned instance.
      TemplateBottomSheetFragmentArgs result = new TemplateBottomSheetFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setThemeId(String themeId) {
      // Null is refused here as it is on the read paths; a builder left without any call keeps the
      // key absent instead.
      if (themeId == null) {
        throw new IllegalArgumentException("Argument \"themeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("themeId", themeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getThemeId() {
      return (String) arguments.get("themeId");
    }
  }
}
