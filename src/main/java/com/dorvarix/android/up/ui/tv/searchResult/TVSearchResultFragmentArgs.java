/*
 * Carries six navigation arguments for a search result screen, five Strings and one boolean, in a
 * raw HashMap keyed by argument name. Objects come from fromBundle, fromSavedStateHandle or the
 * nested Builder, are read through typed getters, and are written back out with toBundle or
 * toSavedStateHandle. Both readers fill every key, using an empty String or false for an absent
 * key, and they reject a key that is present but null. An object made by a Builder holds only the
 * keys that were set, and that changes what the getters, equals, toBundle and toSavedStateHandle
 * see.
 */
package com.dorvarix.android.up.ui.tv.searchResult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TVSearchResultFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; shouldShowHeader is stored as a boxed Boolean through
   * autoboxing, and every getter casts its value back out of this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which fromBundle and fromSavedStateHandle then fill with all six
   * keys.
   */
  private TVSearchResultFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setter calls on that Builder do not change an args
   * object that was already built.
   */
  private TVSearchResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order; a present String key must be non-null, and an absent key gets
   * its default. For example, a bundle holding only title "Movies" yields that title, the four
   * other String arguments set to their default, and shouldShowHeader false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TVSearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TVSearchResultFragmentArgs __result = new TVSearchResultFragmentArgs();
    // Sets the class loader before any read, so the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(TVSearchResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // containsKey is also true for a key mapped to null, so a present-but-null title is rejected
      // here instead of being replaced by the default.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    if (bundle.containsKey("searchType")) {
      String searchType;
      searchType = bundle.getString("searchType");
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchType", searchType);
    } else {
      __result.arguments.put("searchType", "");
    }
    if (bundle.containsKey("searchHint")) {
      String searchHint;
      searchHint = bundle.getString("searchHint");
      if (searchHint == null) {
        throw new IllegalArgumentException("Argument \"searchHint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchHint", searchHint);
    } else {
      __result.arguments.put("searchHint", "");
    }
    if (bundle.containsKey("searchLoadingApi")) {
      String searchLoadingApi;
      searchLoadingApi = bundle.getString("searchLoadingApi");
      if (searchLoadingApi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchLoadingApi", searchLoadingApi);
    } else {
      __result.arguments.put("searchLoadingApi", "");
    }
    if (bundle.containsKey("shouldShowHeader")) {
      boolean shouldShowHeader;
      // getBoolean falls back to false when the stored value is not a boolean, so this key needs
      // no null check.
      shouldShowHeader = bundle.getBoolean("shouldShowHeader");
      __result.arguments.put("shouldShowHeader", shouldShowHeader);
    } else {
      __result.arguments.put("shouldShowHeader", false);
    }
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
    return __result;
  }

  /**
   * Follows the same rules as fromBundle but reads from a SavedStateHandle. Its generic get
   * returns whatever was stored, so a stored value of the wrong type fails with ClassCastException
   * when it is assigned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TVSearchResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TVSearchResultFragmentArgs __result = new TVSearchResultFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    if (savedStateHandle.contains("searchType")) {
      String searchType;
      searchType = savedStateHandle.get("searchType");
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchType", searchType);
    } else {
      __result.arguments.put("searchType", "");
    }
    if (savedStateHandle.contains("searchHint")) {
      String searchHint;
      searchHint = savedStateHandle.get("searchHint");
      if (searchHint == null) {
        throw new IllegalArgumentException("Argument \"searchHint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchHint", searchHint);
    } else {
      __result.arguments.put("searchHint", "");
    }
    if (savedStateHandle.contains("searchLoadingApi")) {
      String searchLoadingApi;
      searchLoadingApi = savedStateHandle.get("searchLoadingApi");
      if (searchLoadingApi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingApi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchLoadingApi", searchLoadingApi);
    } else {
      __result.arguments.put("searchLoadingApi", "");
    }
    if (savedStateHandle.contains("shouldShowHeader")) {
      boolean shouldShowHeader;
      // Unboxes the stored Boolean, so a key that is present with a null value throws
      // NullPointerException here, while a null String key gets an IllegalArgumentException.
      shouldShowHeader = savedStateHandle.get("shouldShowHeader");
      __result.arguments.put("shouldShowHeader", shouldShowHeader);
    } else {
      __result.arguments.put("shouldShowHeader", false);
    }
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
    return __result;
  }

  /**
   * Returns the map value as stored. Objects read by fromBundle or fromSavedStateHandle always
   * hold this key, but one built without setTitle does not, and then this returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchType() {
    return (String) arguments.get("searchType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchHint() {
    return (String) arguments.get("searchHint");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchLoadingApi() {
    return (String) arguments.get("searchLoadingApi");
  }

  /**
   * Casts the boxed Boolean back to a primitive; if the key was never set, the null from the map
   * makes the unboxing throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public boolean getShouldShowHeader() {
    return (boolean) arguments.get("shouldShowHeader");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoSeries() {
    return (String) arguments.get("videoSeries");
  }

  /**
   * Writes all six keys and uses the readers' defaults for any key the map lacks. For an object
   * that already holds every key, fromBundle(toBundle()) gives back an equal object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    if (arguments.containsKey("searchType")) {
      String searchType = (String) arguments.get("searchType");
      __result.putString("searchType", searchType);
    } else {
      __result.putString("searchType", "");
    }
    if (arguments.containsKey("searchHint")) {
      String searchHint = (String) arguments.get("searchHint");
      __result.putString("searchHint", searchHint);
    } else {
      __result.putString("searchHint", "");
    }
    if (arguments.containsKey("searchLoadingApi")) {
      String searchLoadingApi = (String) arguments.get("searchLoadingApi");
      __result.putString("searchLoadingApi", searchLoadingApi);
    } else {
      __result.putString("searchLoadingApi", "");
    }
    if (arguments.containsKey("shouldShowHeader")) {
      boolean shouldShowHeader = (boolean) arguments.get("shouldShowHeader");
      __result.putBoolean("shouldShowHeader", shouldShowHeader);
    } else {
      __result.putBoolean("shouldShowHeader", false);
    }
    if (arguments.containsKey("videoSeries")) {
      String videoSeries = (String) arguments.get("videoSeries");
      __result.putString("videoSeries", videoSeries);
    } else {
      __result.putString("videoSeries", "");
    }
    return __result;
  }

  /**
   * Mirrors toBundle into a new SavedStateHandle with the same defaults, so that
   * fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "");
    }
    if (arguments.containsKey("searchType")) {
      String searchType = (String) arguments.get("searchType");
      __result.set("searchType", searchType);
    } else {
      __result.set("searchType", "");
    }
    if (arguments.containsKey("searchHint")) {
      String searchHint = (String) arguments.get("searchHint");
      __result.set("searchHint", searchHint);
    } else {
      __result.set("searchHint", "");
    }
    if (arguments.containsKey("searchLoadingApi")) {
      String searchLoadingApi = (String) arguments.get("searchLoadingApi");
      __result.set("searchLoadingApi", searchLoadingApi);
    } else {
      __result.set("searchLoadingApi", "");
    }
    if (arguments.containsKey("shouldShowHeader")) {
      boolean shouldShowHeader = (boolean) arguments.get("shouldShowHeader");
      __result.set("shouldShowHeader", shouldShowHeader);
    } else {
      __result.set("shouldShowHeader", false);
    }
    if (arguments.containsKey("videoSeries")) {
      String videoSeries = (String) arguments.get("videoSeries");
      __result.set("videoSeries", videoSeries);
    } else {
      __result.set("videoSeries", "");
    }
    return __result;
  }

  /**
   * Checks key presence before the value for each argument. An object from a Builder that skipped
   * a setter is therefore unequal to one holding that key's default, even though toBundle writes
   * the same values for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TVSearchResultFragmentArgs that = (TVSearchResultFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Getters can return null for an absent key, so the comparison handles null on either side.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
      return false;
    }
    if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
      return false;
    }
    if (arguments.containsKey("searchHint") != that.arguments.containsKey("searchHint")) {
      return false;
    }
    if (getSearchHint() != null ? !getSearchHint().equals(that.getSearchHint()) : that.getSearchHint() != null) {
      return false;
    }
    if (arguments.containsKey("searchLoadingApi") != that.arguments.containsKey("searchLoadingApi")) {
      return false;
    }
    if (getSearchLoadingApi() != null ? !getSearchLoadingApi().equals(that.getSearchLoadingApi()) : that.getSearchLoadingApi() != null) {
      return false;
    }
    if (arguments.containsKey("shouldShowHeader") != that.arguments.containsKey("shouldShowHeader")) {
      return false;
    }
    // Compares primitives with !=, and runs only after the check above showed that both objects
    // agree on whether the key is present.
    if (getShouldShowHeader() != that.getShouldShowHeader()) {
      return false;
    }
    if (arguments.containsKey("videoSeries") != that.arguments.containsKey("videoSeries")) {
      return false;
    }
    if (getVideoSeries() != null ? !getVideoSeries().equals(that.getVideoSeries()) : that.getVideoSeries() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values in a fixed order with multiplier 31, counting a null String as 0 and true
   * as 1. Key presence is ignored, which still agrees with equals, since equal objects hold equal
   * values. Because videoSeries is folded after the flag, two objects that differ only in
   * shouldShowHeader differ in hash by exactly 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
    result = 31 * result + (getSearchHint() != null ? getSearchHint().hashCode() : 0);
    result = 31 * result + (getSearchLoadingApi() != null ? getSearchLoadingApi().hashCode() : 0);
    result = 31 * result + (getShouldShowHeader() ? 1 : 0);
    result = 31 * result + (getVideoSeries() != null ? getVideoSeries().hashCode() : 0);
    return result;
  }

  /**
   * Lists the six values in declaration order; an absent String key prints as null.
   */
  @Override
  public String toString() {
    return "TVSearchResultFragmentArgs{"
        + "title=" + getTitle()
        + ", searchType=" + getSearchType()
        + ", searchHint=" + getSearchHint()
        + ", searchLoadingApi=" + getSearchLoadingApi()
        + ", shouldShowHeader=" + getShouldShowHeader()
        + ", videoSeries=" + getVideoSeries()
        + "}";
  }

  /**
   * Collects arguments for a new args object, starting either empty or as a copy of an existing
   * object's map. build copies the map again, so the Builder can keep being changed after a build
   * without affecting earlier results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so setter calls on this Builder leave the original object unchanged.
     */
    public Builder(@NonNull TVSearchResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Passes the map to the private copying constructor; nothing here checks that every key has
     * been set.
     */
    @NonNull
    public TVSearchResultFragmentArgs build() {
      TVSearchResultFragmentArgs result = new TVSearchResultFragmentArgs(arguments);
      return result;
    }

    /**
     * Checks for null at runtime as well as through the annotation, because the annotation alone
     * does not stop a Java caller from passing null; returns this so calls can be chained.
     */
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSearchType(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public Builder setSearchHint(@NonNull String searchHint) {
      if (searchHint == null) {
        throw new IllegalArgumentException("Argument \"searchHint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchHint", searchHint);
      return this;
    }

    @NonNull
    public Builder setSearchLoadingApi(@NonNull String searchLoadingApi) {
      if (searchLoadingApi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchLoadingApi", searchLoadingApi);
      return this;
    }

    /**
     * Needs no null check because the parameter is primitive; the value is stored boxed.
     */
    @NonNull
    public Builder setShouldShowHeader(boolean shouldShowHeader) {
      this.arguments.put("shouldShowHeader", shouldShowHeader);
      return this;
    }

    @NonNull
    public Builder setVideoSeries(@NonNull String videoSeries) {
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSeries", videoSeries);
      return this;
    }

    /**
     * Reads back what has been set so far; before setTitle is called, and unless the Builder
     * copied an object holding the key, this returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchType() {
      return (String) arguments.get("searchType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchHint() {
      return (String) arguments.get("searchHint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchLoadingApi() {
      return (String) arguments.get("searchLoadingApi");
    }

    /**
     * Throws NullPointerException through unboxing when the key is absent, meaning
     * setShouldShowHeader was never called and the Builder was not copied from an object holding
     * it.
     */
    @SuppressWarnings("unchecked")
    public boolean getShouldShowHeader() {
      return (boolean) arguments.get("shouldShowHeader");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoSeries() {
      return (String) arguments.get("videoSeries");
    }
  }
}
