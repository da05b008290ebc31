/*
 * Carries one string navigation argument, pageBundleModel, for the profile landing screen, kept in
 * a raw HashMap keyed by the argument name. Instances come from a Bundle, from a SavedStateHandle
 * or from the nested Builder, and can be written back to either container. On read, a missing key
 * falls back to an empty string, but a key that is present with a null value throws
 * IllegalArgumentException. Equality and hashing look only at this one argument.
 */
package com.dorvarix.android.up.ui.community.profileLanding;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuProfileLandingFragmentArgs implements NavArgs {
  /**
   * Every conversion method reads and writes this map. An instance from a Builder that never
   * called setPageBundleModel has no entry here, so its getter returns null.
   */
  private final HashMap arguments = new HashMap();

  private CmuProfileLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuProfileLandingFragmentArgs(HashMap argumentsMap) {
    // putAll moves the Builder's entries into this instance's own map, so later setter calls on
    // the same Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuProfileLandingFragmentArgs fromBundle(Bundle bundle) {
    CmuProfileLandingFragmentArgs __result = new CmuProfileLandingFragmentArgs();
    bundle.setClassLoader(CmuProfileLandingFragmentArgs.class.getClassLoader());
    // Tells an absent key apart from a present null. For example, a bundle filled with
    // putString("pageBundleModel", null) fails here, while an empty bundle yields the empty-string
    // default.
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
  public static CmuProfileLandingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuProfileLandingFragmentArgs __result = new CmuProfileLandingFragmentArgs();
    // Applies the same absent-versus-null rule as fromBundle, but reads from saved state.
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

  @SuppressWarnings("unchecked")
  public String getPageBundleModel() {
    // The cast relies on every write path storing a String under this key.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers a Builder-made instance with no value, so the returned Bundle holds a
    // string under the key on either branch.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CmuProfileLandingFragmentArgs that = (CmuProfileLandingFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the entry differs from
    // one whose entry exists.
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
    // The hash depends only on the value. For example, an instance with no value gives 31 * 1 + 0
    // = 31.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuProfileLandingFragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  /**
   * Starts either empty or from a copy of an existing instance's entries. build passes this map to
   * the private constructor, which copies it again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CmuProfileLandingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CmuProfileLandingFragmentArgs build() {
      CmuProfileLandingFragmentArgs result = new CmuProfileLandingFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null with the same message the readers use, and returns this so calls can be
     * chained.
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
