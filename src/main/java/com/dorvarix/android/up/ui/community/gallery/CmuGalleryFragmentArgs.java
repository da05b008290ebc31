/*
 * Carries one navigation argument, the non-null String pageBundleModel, between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read it into a private
 * HashMap, substituting an empty string when the key is absent and throwing when it maps to null.
 * toBundle and toSavedStateHandle write it back under the same rule. Builder starts empty or
 * copies an existing instance's map and lets callers set the value. build copies the builder's map
 * into a new instance, so later builder changes do not reach it.
 */
package com.dorvarix.android.up.ui.community.gallery;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuGalleryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. An instance built from a bare Builder has no key at all, so
   * getPageBundleModel then returns null.
   */
  private final HashMap arguments = new HashMap();

  private CmuGalleryFragmentArgs() {
  }

  private CmuGalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuGalleryFragmentArgs fromBundle(Bundle bundle) {
    CmuGalleryFragmentArgs __args = new CmuGalleryFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(CmuGalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = bundle.getString("pageBundleModel");
      // A key that is present but holds null is rejected rather than defaulted. For example,
      // putString("pageBundleModel", null) throws here, while an empty bundle yields "".
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      __args.arguments.put("pageBundleModel", "");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public static CmuGalleryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuGalleryFragmentArgs __args = new CmuGalleryFragmentArgs();
    if (savedStateHandle.contains("pageBundleModel")) {
      String pageBundleModel;
      pageBundleModel = savedStateHandle.get("pageBundleModel");
      if (pageBundleModel == null) {
        throw new IllegalArgumentException("Argument \"pageBundleModel\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("pageBundleModel", pageBundleModel);
    } else {
      __args.arguments.put("pageBundleModel", "");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public String getPageBundleModel() {
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes "" when the key is missing, so the output always carries the argument, even for an
    // instance built from a bare Builder.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuGalleryFragmentArgs that = (CmuGalleryFragmentArgs) object;
    // Presence of the key is compared first. So a bare-built instance (no key, getter null) never
    // equals one read from an empty bundle (key mapped to "").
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
    // Hashes only the value, so a missing key and a null value both contribute 0, giving 31.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuGalleryFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(CmuGalleryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public CmuGalleryFragmentArgs build() {
      // The map is copied, so one Builder can produce several independent instances.
      CmuGalleryFragmentArgs result = new CmuGalleryFragmentArgs(arguments);
      return result;
    }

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
