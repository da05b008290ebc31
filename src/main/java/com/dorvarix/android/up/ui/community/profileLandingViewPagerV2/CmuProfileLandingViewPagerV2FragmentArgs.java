/*
 * Holds the navigation arguments of the profile landing pager fragment: one string,
 * pageBundleModel, kept in a HashMap under its own name. Instances come from a Bundle or a
 * SavedStateHandle through the static readers, or from Builder. toBundle and toSavedStateHandle
 * write the value back out. The readers store an empty string when the key is absent and throw
 * IllegalArgumentException when it is present but null, so an instance made by a reader never
 * holds null.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuProfileLandingViewPagerV2FragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CmuProfileLandingViewPagerV2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuProfileLandingViewPagerV2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuProfileLandingViewPagerV2FragmentArgs fromBundle(Bundle bundle) {
    CmuProfileLandingViewPagerV2FragmentArgs __result = new CmuProfileLandingViewPagerV2FragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CmuProfileLandingViewPagerV2FragmentArgs.class.getClassLoader());
    // For example, a Bundle holding pageBundleModel "x" yields "x". A Bundle without the key
    // yields the empty string, and one mapping the key to null throws.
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
  public static CmuProfileLandingViewPagerV2FragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuProfileLandingViewPagerV2FragmentArgs __result = new CmuProfileLandingViewPagerV2FragmentArgs();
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
    // This returns null only for an instance built by a Builder whose setter was never called,
    // because the map then lacks the key.
    return (String) arguments.get("pageBundleModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers that Builder-made case, so the output always carries the key.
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
    CmuProfileLandingViewPagerV2FragmentArgs that = (CmuProfileLandingViewPagerV2FragmentArgs) object;
    // Key presence is compared first. As a result, a Builder-made instance without the key never
    // equals one holding the empty default, even though toBundle writes both the same way.
    if (arguments.containsKey("pageBundleModel") != that.arguments.containsKey("pageBundleModel")) {
      return false;
    }
    if (getPageBundleModel() != null ? !getPageBundleModel().equals(that.getPageBundleModel()) : that.getPageBundleModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The single value is folded in with the usual factor 31. A missing value contributes 0, which
    // matches equals treating two missing values as equal.
    result = 31 * result + (getPageBundleModel() != null ? getPageBundleModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuProfileLandingViewPagerV2FragmentArgs{"
        + "pageBundleModel=" + getPageBundleModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CmuProfileLandingViewPagerV2FragmentArgs original) {
      // The entries of original are copied, so later setters on this Builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public CmuProfileLandingViewPagerV2FragmentArgs build() {
      // The private constructor copies the map with putAll, so later setter calls on this Builder
      // do not alter instances already built.
      CmuProfileLandingViewPagerV2FragmentArgs result = new CmuProfileLandingViewPagerV2FragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageBundleModel(String pageBundleModel) {
      // Null is rejected here, as the readers do, so a value set through the Builder is never
      // null.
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
