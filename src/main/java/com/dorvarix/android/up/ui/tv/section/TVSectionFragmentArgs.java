/*
 * Carries one navigation argument, the string loadMoreLandingPageApi, between a Bundle or
 * SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle read the key into a
 * private map, use an empty string when the key is absent, and reject a stored null. toBundle and
 * toSavedStateHandle write it back the same way. The Builder keeps its own map, and build copies
 * that map into a new instance, so later setter calls on the Builder do not change instances
 * already built.
 */
package com.dorvarix.android.up.ui.tv.section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TVSectionFragmentArgs implements NavArgs {
  /**
   * Holds the argument under its key name; the map is raw, so the value is cast back to String on
   * every read.
   */
  private final HashMap arguments = new HashMap();

  private TVSectionFragmentArgs() {
  }

  private TVSectionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the new instance and the Builder that passed the map never share one
    // map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TVSectionFragmentArgs fromBundle(Bundle bundle) {
    TVSectionFragmentArgs __result = new TVSectionFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(TVSectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loadMoreLandingPageApi")) {
      String loadMoreLandingPageApi;
      loadMoreLandingPageApi = bundle.getString("loadMoreLandingPageApi");
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
    } else {
      // A missing key is not an error: the argument defaults to an empty string, so every instance
      // read this way holds the key.
      __result.arguments.put("loadMoreLandingPageApi", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TVSectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TVSectionFragmentArgs __result = new TVSectionFragmentArgs();
    // Follows the same presence, null and default rules as fromBundle.
    if (savedStateHandle.contains("loadMoreLandingPageApi")) {
      String loadMoreLandingPageApi;
      loadMoreLandingPageApi = savedStateHandle.get("loadMoreLandingPageApi");
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
    } else {
      __result.arguments.put("loadMoreLandingPageApi", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLoadMoreLandingPageApi() {
    return (String) arguments.get("loadMoreLandingPageApi");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A map without the key, as an empty Builder produces, is written out as an empty string, so
    // reading it back through fromBundle gives an instance that holds the key.
    if (arguments.containsKey("loadMoreLandingPageApi")) {
      String loadMoreLandingPageApi = (String) arguments.get("loadMoreLandingPageApi");
      __result.putString("loadMoreLandingPageApi", loadMoreLandingPageApi);
    } else {
      __result.putString("loadMoreLandingPageApi", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("loadMoreLandingPageApi")) {
      String loadMoreLandingPageApi = (String) arguments.get("loadMoreLandingPageApi");
      __result.set("loadMoreLandingPageApi", loadMoreLandingPageApi);
    } else {
      __result.set("loadMoreLandingPageApi", "");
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
    TVSectionFragmentArgs that = (TVSectionFragmentArgs) object;
    // Both instances must hold the key or both must lack it, and then the values must be equal;
    // for example "a" against "a" is equal, and "a" against "" is not.
    if (arguments.containsKey("loadMoreLandingPageApi") != that.arguments.containsKey("loadMoreLandingPageApi")) {
      return false;
    }
    if (getLoadMoreLandingPageApi() != null ? !getLoadMoreLandingPageApi().equals(that.getLoadMoreLandingPageApi()) : that.getLoadMoreLandingPageApi() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so instances that equals treats as equal hash the same; a null value
    // contributes 0.
    result = 31 * result + (getLoadMoreLandingPageApi() != null ? getLoadMoreLandingPageApi().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TVSectionFragmentArgs{"
        + "loadMoreLandingPageApi=" + getLoadMoreLandingPageApi()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull TVSectionFragmentArgs original) {
      // Starts from a copy of the given instance's entries, so later setters change only the
      // Builder.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TVSectionFragmentArgs build() {
      TVSectionFragmentArgs result = new TVSectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLoadMoreLandingPageApi(@NonNull String loadMoreLandingPageApi) {
      // Null is rejected at run time as well, matching the readers, because the annotation alone
      // does not stop a null from being passed.
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoadMoreLandingPageApi() {
      return (String) arguments.get("loadMoreLandingPageApi");
    }
  }
}
