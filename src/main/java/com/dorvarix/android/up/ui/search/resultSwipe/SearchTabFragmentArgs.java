/*
 * Holds the two navigation arguments of a search tab screen, the non-null text videoSeries and the
 * flag isOnlyContent, in one private map keyed by argument name. Values come in through
 * fromBundle, fromSavedStateHandle or the nested Builder, and go out through the getters, toBundle
 * or toSavedStateHandle. Both reading paths and both writing paths fill an absent key with its
 * default, "" for videoSeries and true for isOnlyContent, and a null videoSeries is rejected with
 * IllegalArgumentException wherever it is read or set.
 */
package com.dorvarix.android.up.ui.search.resultSwipe;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchTabFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value that each instance owns; the getters cast entries back to
   * String or boolean.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SearchTabFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchTabFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries instead of keeping its map, so setters called on the Builder
    // after build() do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchTabFragmentArgs __result = new SearchTabFragmentArgs();
    // Sets the class loader before any value is read so the bundle unmarshals its contents with
    // this class's loader.
    bundle.setClassLoader(SearchTabFragmentArgs.class.getClassLoader());
    // A key that is present but holds null is an error, while an absent key takes the empty
    // string; a bundle without videoSeries gives getVideoSeries() equal to "".
    if (bundle.containsKey("videoSeries")) {
      String videoSeries;
      videoSeries = bundle.getString("videoSeries");
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoSeries", videoSeries);
    } else {
      __result.arguments.put("videoSeries", "");
    }
    // Only an absent key takes the default true, so an explicit false stored in the bundle is
    // kept.
    if (bundle.containsKey("isOnlyContent")) {
      boolean isOnlyContent;
      isOnlyContent = bundle.getBoolean("isOnlyContent");
      __result.arguments.put("isOnlyContent", isOnlyContent);
    } else {
      __result.arguments.put("isOnlyContent", true);
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchTabFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SearchTabFragmentArgs __result = new SearchTabFragmentArgs();
    // Applies the same rules as fromBundle to a SavedStateHandle: absent keys take their defaults
    // and a stored null videoSeries throws.
    if (savedStateHandle.contains("videoSeries")) {
      String videoSeries;
      videoSeries = savedStateHandle.get("videoSeries");
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoSeries", videoSeries);
    } else {
      __result.arguments.put("videoSeries", "");
    }
    if (savedStateHandle.contains("isOnlyContent")) {
      boolean isOnlyContent;
      isOnlyContent = savedStateHandle.get("isOnlyContent");
      __result.arguments.put("isOnlyContent", isOnlyContent);
    } else {
      __result.arguments.put("isOnlyContent", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoSeries() {
    return (String) arguments.get("videoSeries");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOnlyContent() {
    return (boolean) arguments.get("isOnlyContent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes both keys every time, using the defaults for any key the map lacks, so passing the
    // result to fromBundle gives an instance equal to this one.
    Bundle __result = new Bundle();
    if (arguments.containsKey("videoSeries")) {
      String videoSeries = (String) arguments.get("videoSeries");
      __result.putString("videoSeries", videoSeries);
    } else {
      __result.putString("videoSeries", "");
    }
    if (arguments.containsKey("isOnlyContent")) {
      boolean isOnlyContent = (boolean) arguments.get("isOnlyContent");
      __result.putBoolean("isOnlyContent", isOnlyContent);
    } else {
      __result.putBoolean("isOnlyContent", true);
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, with the same defaults for absent keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoSeries")) {
      String videoSeries = (String) arguments.get("videoSeries");
      __result.set("videoSeries", videoSeries);
    } else {
      __result.set("videoSeries", "");
    }
    if (arguments.containsKey("isOnlyContent")) {
      boolean isOnlyContent = (boolean) arguments.get("isOnlyContent");
      __result.set("isOnlyContent", isOnlyContent);
    } else {
      __result.set("isOnlyContent", true);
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
    SearchTabFragmentArgs that = (SearchTabFragmentArgs) object;
    // Equal only when each argument is present in both or absent in both and the values match; a
    // null videoSeries matches only another null.
    if (arguments.containsKey("videoSeries") != that.arguments.containsKey("videoSeries")) {
      return false;
    }
    if (getVideoSeries() != null ? !getVideoSeries().equals(that.getVideoSeries()) : that.getVideoSeries() != null) {
      return false;
    }
    if (arguments.containsKey("isOnlyContent") != that.arguments.containsKey("isOnlyContent")) {
      return false;
    }
    if (getIsOnlyContent() != that.getIsOnlyContent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: videoSeries "" hashes to 0, so result is 31*1+0 = 31, and isOnlyContent true
    // then gives 31*31+1 = 962.
    result = 31 * result + (getVideoSeries() != null ? getVideoSeries().hashCode() : 0);
    result = 31 * result + (getIsOnlyContent() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SearchTabFragmentArgs{"
        + "videoSeries=" + getVideoSeries()
        + ", isOnlyContent=" + getIsOnlyContent()
        + "}";
  }

  /**
   * Sets arguments one at a time; the no-argument constructor starts from an empty map with no
   * defaults, while the copying constructor starts from an existing instance's values.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SearchTabFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchTabFragmentArgs build() {
      SearchTabFragmentArgs result = new SearchTabFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideoSeries(@NonNull String videoSeries) {
      // Checks for null at run time as well, since the annotation alone does not stop a caller
      // from passing null.
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSeries", videoSeries);
      return this;
    }

    @NonNull
    public Builder setIsOnlyContent(boolean isOnlyContent) {
      this.arguments.put("isOnlyContent", isOnlyContent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoSeries() {
      return (String) arguments.get("videoSeries");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnlyContent() {
      return (boolean) arguments.get("isOnlyContent");
    }
  }
}
