/*
 * Carries the two navigation arguments of the TV catalog screen, a string loadMoreLandingPageApi
 * and a boolean isTVFlow, in a map keyed by argument name. fromBundle reads them from a Bundle and
 * fills absent keys with defaults, the empty string and false, and toBundle writes them back the
 * same way. Builder copies or sets entries, and build passes its map to the private constructor,
 * which copies it again.
 */
package com.dorvarix.android.up.ui.tv.catalog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TVCatalogFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under their argument names, and the getters cast and unbox them.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TVCatalogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TVCatalogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TVCatalogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TVCatalogFragmentArgs __result = new TVCatalogFragmentArgs();
    // Setting the class loader lets the Bundle unparcel its values with this app's classes.
    bundle.setClassLoader(TVCatalogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loadMoreLandingPageApi")) {
      String loadMoreLandingPageApi;
      loadMoreLandingPageApi = bundle.getString("loadMoreLandingPageApi");
      // A key that is present but holds null is rejected, whereas a missing key falls back to the
      // empty string below.
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
    } else {
      __result.arguments.put("loadMoreLandingPageApi", "");
    }
    if (bundle.containsKey("isTVFlow")) {
      boolean isTVFlow;
      // getBoolean is only reached when the key exists, so its own false default does not come
      // into play here.
      isTVFlow = bundle.getBoolean("isTVFlow");
      __result.arguments.put("isTVFlow", isTVFlow);
    } else {
      __result.arguments.put("isTVFlow", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLoadMoreLandingPageApi() {
    return (String) arguments.get("loadMoreLandingPageApi");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTVFlow() {
    // Unboxing needs the key present; fromBundle always puts it, but a Builder made with no
    // arguments that never called setIsTVFlow leaves it absent.
    return (boolean) arguments.get("isTVFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("loadMoreLandingPageApi")) {
      String loadMoreLandingPageApi = (String) arguments.get("loadMoreLandingPageApi");
      __result.putString("loadMoreLandingPageApi", loadMoreLandingPageApi);
    } else {
      __result.putString("loadMoreLandingPageApi", "");
    }
    if (arguments.containsKey("isTVFlow")) {
      boolean isTVFlow = (boolean) arguments.get("isTVFlow");
      __result.putBoolean("isTVFlow", isTVFlow);
    } else {
      __result.putBoolean("isTVFlow", false);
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
    TVCatalogFragmentArgs that = (TVCatalogFragmentArgs) object;
    // Key presence is compared before the values, so an instance missing a key differs from one
    // holding that key's default value.
    if (arguments.containsKey("loadMoreLandingPageApi") != that.arguments.containsKey("loadMoreLandingPageApi")) {
      return false;
    }
    if (getLoadMoreLandingPageApi() != null ? !getLoadMoreLandingPageApi().equals(that.getLoadMoreLandingPageApi()) : that.getLoadMoreLandingPageApi() != null) {
      return false;
    }
    if (arguments.containsKey("isTVFlow") != that.arguments.containsKey("isTVFlow")) {
      return false;
    }
    if (getIsTVFlow() != that.getIsTVFlow()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values with the usual 31 multiplier, e.g. an empty string (hash 0) and true
    // give 31*(31*1+0)+1 = 962.
    result = 31 * result + (getLoadMoreLandingPageApi() != null ? getLoadMoreLandingPageApi().hashCode() : 0);
    result = 31 * result + (getIsTVFlow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TVCatalogFragmentArgs{"
        + "loadMoreLandingPageApi=" + getLoadMoreLandingPageApi()
        + ", isTVFlow=" + getIsTVFlow()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setters here do not touch the original.
     */
    public Builder(TVCatalogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public TVCatalogFragmentArgs build() {
      // The constructor copies the map with putAll, so later setter calls on this builder do not
      // change instances already built.
      TVCatalogFragmentArgs result = new TVCatalogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLoadMoreLandingPageApi(@NonNull String loadMoreLandingPageApi) {
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
      return this;
    }

    @NonNull
    public Builder setIsTVFlow(boolean isTVFlow) {
      this.arguments.put("isTVFlow", isTVFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoadMoreLandingPageApi() {
      return (String) arguments.get("loadMoreLandingPageApi");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTVFlow() {
      return (boolean) arguments.get("isTVFlow");
    }
  }
}
