/*
 * Carries three navigation arguments, a boolean flag and two non-null strings, in a raw HashMap
 * keyed by argument name, and converts them to and from a Bundle or a SavedStateHandle for the
 * NavArgs contract. The static readers default an absent flag to true and an absent string to an
 * empty string, and reject a string key present with a null value. The writers always emit all
 * three keys, defaulting any key the map lacks. Builder holds a separate map that build copies
 * into a new instance.
 */
package com.dorvarix.android.up.ui.community.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchCmuFragmentArgs implements NavArgs {
  /**
   * Values are Boolean or String. Instances from the readers hold all three keys, while one built
   * from an empty Builder holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by the two static readers, which fill the map after construction.
   */
  private SearchCmuFragmentArgs() {
  }

  /**
   * Used by Builder.build, and putAll copies the entries so the builder and the instance never
   * share a map.
   */
  @SuppressWarnings("unchecked")
  private SearchCmuFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Each key is read independently. For example, a bundle holding only tagName "Food" yields
   * enableSearchListing true, tagId empty and tagName "Food".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchCmuFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchCmuFragmentArgs __result = new SearchCmuFragmentArgs();
    // The class loader is set before any read so that values unparcelled from the bundle resolve
    // classes through this class's loader.
    bundle.setClassLoader(SearchCmuFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("enableSearchListing")) {
      boolean enableSearchListing;
      enableSearchListing = bundle.getBoolean("enableSearchListing");
      __result.arguments.put("enableSearchListing", enableSearchListing);
    } else {
      // Unlike the string arguments, the flag defaults to true, so omitting it gives a true flag.
      __result.arguments.put("enableSearchListing", true);
    }
    if (bundle.containsKey("tagId")) {
      String tagId;
      tagId = bundle.getString("tagId");
      // A present key holding null is refused instead of falling back to the default.
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagId", tagId);
    } else {
      __result.arguments.put("tagId", "");
    }
    if (bundle.containsKey("tagName")) {
      String tagName;
      tagName = bundle.getString("tagName");
      if (tagName == null) {
        throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagName", tagName);
    } else {
      __result.arguments.put("tagName", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchCmuFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchCmuFragmentArgs __result = new SearchCmuFragmentArgs();
    if (savedStateHandle.contains("enableSearchListing")) {
      boolean enableSearchListing;
      // Assigning to a primitive unboxes the stored object, so this line needs a Boolean under the
      // key.
      enableSearchListing = savedStateHandle.get("enableSearchListing");
      __result.arguments.put("enableSearchListing", enableSearchListing);
    } else {
      __result.arguments.put("enableSearchListing", true);
    }
    if (savedStateHandle.contains("tagId")) {
      String tagId;
      tagId = savedStateHandle.get("tagId");
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagId", tagId);
    } else {
      __result.arguments.put("tagId", "");
    }
    if (savedStateHandle.contains("tagName")) {
      String tagName;
      tagName = savedStateHandle.get("tagName");
      if (tagName == null) {
        throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagName", tagName);
    } else {
      __result.arguments.put("tagName", "");
    }
    return __result;
  }

  /**
   * Getters return map values directly; defaults are applied only by the readers and writers.
   */
  @SuppressWarnings("unchecked")
  public boolean getEnableSearchListing() {
    return (boolean) arguments.get("enableSearchListing");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTagId() {
    return (String) arguments.get("tagId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTagName() {
    return (String) arguments.get("tagName");
  }

  /**
   * Writes every key, defaulting missing ones, so the resulting bundle always has all three
   * entries.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("enableSearchListing")) {
      boolean enableSearchListing = (boolean) arguments.get("enableSearchListing");
      __result.putBoolean("enableSearchListing", enableSearchListing);
    } else {
      __result.putBoolean("enableSearchListing", true);
    }
    if (arguments.containsKey("tagId")) {
      String tagId = (String) arguments.get("tagId");
      __result.putString("tagId", tagId);
    } else {
      __result.putString("tagId", "");
    }
    if (arguments.containsKey("tagName")) {
      String tagName = (String) arguments.get("tagName");
      __result.putString("tagName", tagName);
    } else {
      __result.putString("tagName", "");
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, with the same defaults, including true for the flag.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("enableSearchListing")) {
      boolean enableSearchListing = (boolean) arguments.get("enableSearchListing");
      __result.set("enableSearchListing", enableSearchListing);
    } else {
      __result.set("enableSearchListing", true);
    }
    if (arguments.containsKey("tagId")) {
      String tagId = (String) arguments.get("tagId");
      __result.set("tagId", tagId);
    } else {
      __result.set("tagId", "");
    }
    if (arguments.containsKey("tagName")) {
      String tagName = (String) arguments.get("tagName");
      __result.set("tagName", tagName);
    } else {
      __result.set("tagName", "");
    }
    return __result;
  }

  /**
   * Equal means the same class plus matching key presence and matching values for each argument. A
   * subclass instance never matches because getClass is compared.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchCmuFragmentArgs that = (SearchCmuFragmentArgs) object;
    // Presence is checked before the values, so an absent key and a key holding its default are
    // not equal.
    if (arguments.containsKey("enableSearchListing") != that.arguments.containsKey("enableSearchListing")) {
      return false;
    }
    if (getEnableSearchListing() != that.getEnableSearchListing()) {
      return false;
    }
    if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
      return false;
    }
    if (getTagId() != null ? !getTagId().equals(that.getTagId()) : that.getTagId() != null) {
      return false;
    }
    if (arguments.containsKey("tagName") != that.arguments.containsKey("tagName")) {
      return false;
    }
    if (getTagName() != null ? !getTagName().equals(that.getTagName()) : that.getTagName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Expanded, the result is 29791 + 961 if the flag is true + 31 times the tagId hash + the
   * tagName hash. For example, the flag alone moves the base from 29791 to 30752, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEnableSearchListing() ? 1 : 0);
    result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
    result = 31 * result + (getTagName() != null ? getTagName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchCmuFragmentArgs{"
        + "enableSearchListing=" + getEnableSearchListing()
        + ", tagId=" + getTagId()
        + ", tagName=" + getTagName()
        + "}";
  }

  /**
   * Starts empty or as a copy of an existing instance, and setters chain by returning the builder.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchCmuFragmentArgs original) {
      // Shallow copy of the original's map, so edits here leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchCmuFragmentArgs build() {
      // Copies the current map on each call, so one builder can yield several independent
      // instances.
      SearchCmuFragmentArgs result = new SearchCmuFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEnableSearchListing(boolean enableSearchListing) {
      this.arguments.put("enableSearchListing", enableSearchListing);
      return this;
    }

    @NonNull
    public Builder setTagId(@NonNull String tagId) {
      // Null is refused here; leaving this setter uncalled keeps the key absent rather than
      // storing a default.
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagId", tagId);
      return this;
    }

    @NonNull
    public Builder setTagName(@NonNull String tagName) {
      if (tagName == null) {
        throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagName", tagName);
      return this;
    }

    /**
     * Builder getters read only the builder's own map, not any defaults.
     */
    @SuppressWarnings("unchecked")
    public boolean getEnableSearchListing() {
      return (boolean) arguments.get("enableSearchListing");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagId() {
      return (String) arguments.get("tagId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagName() {
      return (String) arguments.get("tagName");
    }
  }
}
