/*
 * Carries the single string argument "webviewDataModel" for the web view fragment and converts it
 * between a Bundle, a SavedStateHandle and a typed getter. An instance comes from fromBundle, from
 * fromSavedStateHandle or from the Builder, and is written back with toBundle or
 * toSavedStateHandle. On every read path, a missing key becomes the empty string and a key present
 * with a null value throws IllegalArgumentException. An instance's map is filled only at
 * construction, so its value cannot change afterwards.
 */
package com.dorvarix.android.up.ui.community.webview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class CmuWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding at most the "webviewDataModel" entry; an instance
   * built by a Builder whose setter was never called has no entry, so the getter returns null.
   */
  private final HashMap arguments = new HashMap();

  private CmuWebViewFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so changing the builder later does not alter an instance already
   * built.
   */
  private CmuWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuWebViewFragmentArgs fromBundle(Bundle bundle) {
    CmuWebViewFragmentArgs __result = new CmuWebViewFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel values of this app's
    // classes.
    bundle.setClassLoader(CmuWebViewFragmentArgs.class.getClassLoader());
    // Absent key gives the default and a present null is rejected; for example, an empty Bundle
    // yields getWebviewDataModel() equal to "".
    if (bundle.containsKey("webviewDataModel")) {
      String webviewDataModel;
      webviewDataModel = bundle.getString("webviewDataModel");
      if (webviewDataModel == null) {
        throw new IllegalArgumentException("Argument \"webviewDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webviewDataModel", webviewDataModel);
    } else {
      __result.arguments.put("webviewDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CmuWebViewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CmuWebViewFragmentArgs __result = new CmuWebViewFragmentArgs();
    // Same rules as fromBundle, but read from the SavedStateHandle, which needs no class loader
    // step.
    if (savedStateHandle.contains("webviewDataModel")) {
      String webviewDataModel;
      webviewDataModel = savedStateHandle.get("webviewDataModel");
      if (webviewDataModel == null) {
        throw new IllegalArgumentException("Argument \"webviewDataModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webviewDataModel", webviewDataModel);
    } else {
      __result.arguments.put("webviewDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWebviewDataModel() {
    // Never null for instances from fromBundle or fromSavedStateHandle; null only when a Builder
    // built the instance without a call to setWebviewDataModel.
    return (String) arguments.get("webviewDataModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, writes "" so a later fromBundle reads the default rather than a
    // missing key.
    if (arguments.containsKey("webviewDataModel")) {
      String webviewDataModel = (String) arguments.get("webviewDataModel");
      __result.putString("webviewDataModel", webviewDataModel);
    } else {
      __result.putString("webviewDataModel", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webviewDataModel")) {
      String webviewDataModel = (String) arguments.get("webviewDataModel");
      __result.set("webviewDataModel", webviewDataModel);
    } else {
      __result.set("webviewDataModel", "");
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
    CmuWebViewFragmentArgs that = (CmuWebViewFragmentArgs) object;
    // Instances differ when only one holds the key; after that the values are compared, with two
    // nulls counted as equal.
    if (arguments.containsKey("webviewDataModel") != that.arguments.containsKey("webviewDataModel")) {
      return false;
    }
    if (getWebviewDataModel() != null ? !getWebviewDataModel().equals(that.getWebviewDataModel()) : that.getWebviewDataModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the value alone, which agrees with equals because equal instances hold equal values.
    result = 31 * result + (getWebviewDataModel() != null ? getWebviewDataModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuWebViewFragmentArgs{"
        + "webviewDataModel=" + getWebviewDataModel()
        + "}";
  }

  /**
   * Starts empty or as a copy of an existing instance's map; build copies the map again, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public CmuWebViewFragmentArgs build() {
      return new CmuWebViewFragmentArgs(arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CmuWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder setWebviewDataModel(String webviewDataModel) {
      // Rejects null when the value is set, matching the non-null rule the read paths enforce.
      if (webviewDataModel == null) {
        throw new IllegalArgumentException("Argument \"webviewDataModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewDataModel", webviewDataModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getWebviewDataModel() {
      return (String) arguments.get("webviewDataModel");
    }
  }
}
