/*
 * Stores the single non-null text argument searchResultSliderPMStr for navigation, kept in a
 * private map under that name. fromBundle and fromSavedStateHandle read it, turning an absent key
 * into "" and rejecting a stored null with IllegalArgumentException, and the nested Builder offers
 * a way to assemble it by hand. toBundle and toSavedStateHandle always write the key back, so the
 * instance can be passed on and restored, and equality and hashing follow this value alone.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchResultSliderV2FragmentArgs implements NavArgs {
  /**
   * Raw name-to-value map owned by this instance; the getter casts its entry to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SearchResultSliderV2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchResultSliderV2FragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the builder's entries, so later changes to the builder's map leave the built
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchResultSliderV2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchResultSliderV2FragmentArgs __result = new SearchResultSliderV2FragmentArgs();
    // The class loader is set first so that the bundle's values unmarshal with this class's
    // loader.
    bundle.setClassLoader(SearchResultSliderV2FragmentArgs.class.getClassLoader());
    // Absent key means the empty string; a key that is present but null is rejected instead of
    // being replaced by the default.
    if (bundle.containsKey("searchResultSliderPMStr")) {
      String searchResultSliderPMStr;
      searchResultSliderPMStr = bundle.getString("searchResultSliderPMStr");
      if (searchResultSliderPMStr == null) {
        throw new IllegalArgumentException("Argument \"searchResultSliderPMStr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchResultSliderPMStr", searchResultSliderPMStr);
    } else {
      __result.arguments.put("searchResultSliderPMStr", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchResultSliderV2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchResultSliderV2FragmentArgs __result = new SearchResultSliderV2FragmentArgs();
    // Applies the fromBundle rules to a SavedStateHandle: default "" when absent, exception when
    // the stored value is null.
    if (savedStateHandle.contains("searchResultSliderPMStr")) {
      String searchResultSliderPMStr;
      searchResultSliderPMStr = savedStateHandle.get("searchResultSliderPMStr");
      if (searchResultSliderPMStr == null) {
        throw new IllegalArgumentException("Argument \"searchResultSliderPMStr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchResultSliderPMStr", searchResultSliderPMStr);
    } else {
      __result.arguments.put("searchResultSliderPMStr", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchResultSliderPMStr() {
    return (String) arguments.get("searchResultSliderPMStr");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key even when the map lacks it, using "", so fromBundle on the result yields an
    // equal instance.
    if (arguments.containsKey("searchResultSliderPMStr")) {
      String searchResultSliderPMStr = (String) arguments.get("searchResultSliderPMStr");
      __result.putString("searchResultSliderPMStr", searchResultSliderPMStr);
    } else {
      __result.putString("searchResultSliderPMStr", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same output rules as toBundle, written into a new SavedStateHandle.
    if (arguments.containsKey("searchResultSliderPMStr")) {
      String searchResultSliderPMStr = (String) arguments.get("searchResultSliderPMStr");
      __result.set("searchResultSliderPMStr", searchResultSliderPMStr);
    } else {
      __result.set("searchResultSliderPMStr", "");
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
    SearchResultSliderV2FragmentArgs that = (SearchResultSliderV2FragmentArgs) object;
    // Key presence must agree in both instances before the values themselves are compared.
    if (arguments.containsKey("searchResultSliderPMStr") != that.arguments.containsKey("searchResultSliderPMStr")) {
      return false;
    }
    if (getSearchResultSliderPMStr() != null ? !getSearchResultSliderPMStr().equals(that.getSearchResultSliderPMStr()) : that.getSearchResultSliderPMStr() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: the value "" hashes to 0, giving 31*1+0 = 31; the value "a" (hash 97) gives
    // 128.
    result = 31 * result + (getSearchResultSliderPMStr() != null ? getSearchResultSliderPMStr().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchResultSliderV2FragmentArgs{"
        + "searchResultSliderPMStr=" + getSearchResultSliderPMStr()
        + "}";
  }

  /**
   * Sets the argument one call at a time; a builder made with the no-argument constructor has no
   * default until setSearchResultSliderPMStr is called.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SearchResultSliderV2FragmentArgs original) {
      // Copies the entries, so setting values on this builder does not change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchResultSliderV2FragmentArgs build() {
      SearchResultSliderV2FragmentArgs result = new SearchResultSliderV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchResultSliderPMStr(@NonNull String searchResultSliderPMStr) {
      // Null is rejected at run time because the annotation alone does not prevent a caller from
      // passing it.
      if (searchResultSliderPMStr == null) {
        throw new IllegalArgumentException("Argument \"searchResultSliderPMStr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchResultSliderPMStr", searchResultSliderPMStr);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchResultSliderPMStr() {
      return (String) arguments.get("searchResultSliderPMStr");
    }
  }
}
