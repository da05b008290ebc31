/*
 * Carries three navigation arguments, two non-null strings and one boolean flag, in a raw HashMap
 * keyed by argument name, and converts them to and from a Bundle or a SavedStateHandle for the
 * NavArgs contract. The two static readers fill any absent key with its default: an empty string
 * for the strings and false for the flag. They throw when a string key is present but holds null.
 * The two writers emit all three keys, again defaulting any key the map lacks. Builder edits a map
 * of its own, and build copies that map into a new instance, so the two never share state.
 */
package com.dorvarix.android.up.ui.community.pushArticle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPushArticleFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are String or Boolean. Instances from the static
   * readers hold all three keys. An instance built from an empty Builder holds only the keys its
   * setters stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by fromBundle and fromSavedStateHandle, which fill the map themselves after
   * construction.
   */
  private CmuPushArticleFragmentArgs() {
  }

  /**
   * Used by Builder.build, and putAll copies the entries, so later builder edits do not reach this
   * instance.
   */
  @SuppressWarnings("unchecked")
  private CmuPushArticleFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key independently and falls back to its default when absent. For example, a bundle
   * holding only searchTagTitle "News" yields searchTagString empty, searchTagTitle "News" and
   * isMainLandingIn false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuPushArticleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CmuPushArticleFragmentArgs __result = new CmuPushArticleFragmentArgs();
    // The class loader is set before any read so that values unparcelled from the bundle resolve
    // classes through this class's loader.
    bundle.setClassLoader(CmuPushArticleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchTagString")) {
      String searchTagString;
      searchTagString = bundle.getString("searchTagString");
      // Only a missing key gets the default; a key that is present but mapped to null is rejected
      // with IllegalArgumentException.
      if (searchTagString == null) {
        throw new IllegalArgumentException("Argument \"searchTagString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchTagString", searchTagString);
    } else {
      __result.arguments.put("searchTagString", "");
    }
    if (bundle.containsKey("searchTagTitle")) {
      String searchTagTitle;
      searchTagTitle = bundle.getString("searchTagTitle");
      if (searchTagTitle == null) {
        throw new IllegalArgumentException("Argument \"searchTagTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchTagTitle", searchTagTitle);
    } else {
      __result.arguments.put("searchTagTitle", "");
    }
    if (bundle.containsKey("isMainLandingIn")) {
      boolean isMainLandingIn;
      // Bundle.getBoolean returns false both for a missing mapping and for a value of another
      // type, so this branch always stores a non-null Boolean.
      isMainLandingIn = bundle.getBoolean("isMainLandingIn");
      __result.arguments.put("isMainLandingIn", isMainLandingIn);
    } else {
      __result.arguments.put("isMainLandingIn", false);
    }
    return __result;
  }

  /**
   * Applies the same defaulting and null rules as fromBundle, but reads through
   * SavedStateHandle.get, which returns the stored object untyped.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuPushArticleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CmuPushArticleFragmentArgs __result = new CmuPushArticleFragmentArgs();
    if (savedStateHandle.contains("searchTagString")) {
      String searchTagString;
      searchTagString = savedStateHandle.get("searchTagString");
      if (searchTagString == null) {
        throw new IllegalArgumentException("Argument \"searchTagString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchTagString", searchTagString);
    } else {
      __result.arguments.put("searchTagString", "");
    }
    if (savedStateHandle.contains("searchTagTitle")) {
      String searchTagTitle;
      searchTagTitle = savedStateHandle.get("searchTagTitle");
      if (searchTagTitle == null) {
        throw new IllegalArgumentException("Argument \"searchTagTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchTagTitle", searchTagTitle);
    } else {
      __result.arguments.put("searchTagTitle", "");
    }
    if (savedStateHandle.contains("isMainLandingIn")) {
      boolean isMainLandingIn;
      // Assigning to a primitive unboxes the stored object, so this line needs a Boolean there.
      isMainLandingIn = savedStateHandle.get("isMainLandingIn");
      __result.arguments.put("isMainLandingIn", isMainLandingIn);
    } else {
      __result.arguments.put("isMainLandingIn", false);
    }
    return __result;
  }

  /**
   * Getters return the map value directly with no fallback; defaults are applied only by the
   * readers and writers.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchTagString() {
    return (String) arguments.get("searchTagString");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchTagTitle() {
    return (String) arguments.get("searchTagTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMainLandingIn() {
    return (boolean) arguments.get("isMainLandingIn");
  }

  /**
   * Writes all three keys every time, using the default for any key the map lacks. For an instance
   * holding all three keys, fromBundle on the result gives back an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchTagString")) {
      String searchTagString = (String) arguments.get("searchTagString");
      __result.putString("searchTagString", searchTagString);
    } else {
      __result.putString("searchTagString", "");
    }
    if (arguments.containsKey("searchTagTitle")) {
      String searchTagTitle = (String) arguments.get("searchTagTitle");
      __result.putString("searchTagTitle", searchTagTitle);
    } else {
      __result.putString("searchTagTitle", "");
    }
    if (arguments.containsKey("isMainLandingIn")) {
      boolean isMainLandingIn = (boolean) arguments.get("isMainLandingIn");
      __result.putBoolean("isMainLandingIn", isMainLandingIn);
    } else {
      __result.putBoolean("isMainLandingIn", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, with the same defaults, for use where a SavedStateHandle is
   * wanted instead of a Bundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchTagString")) {
      String searchTagString = (String) arguments.get("searchTagString");
      __result.set("searchTagString", searchTagString);
    } else {
      __result.set("searchTagString", "");
    }
    if (arguments.containsKey("searchTagTitle")) {
      String searchTagTitle = (String) arguments.get("searchTagTitle");
      __result.set("searchTagTitle", searchTagTitle);
    } else {
      __result.set("searchTagTitle", "");
    }
    if (arguments.containsKey("isMainLandingIn")) {
      boolean isMainLandingIn = (boolean) arguments.get("isMainLandingIn");
      __result.set("isMainLandingIn", isMainLandingIn);
    } else {
      __result.set("isMainLandingIn", false);
    }
    return __result;
  }

  /**
   * Two instances are equal when they are the same class and, for each argument, both hold or both
   * lack the key and the values match. Because getClass is used instead of instanceof, a subclass
   * instance never equals one of this class.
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
    CmuPushArticleFragmentArgs that = (CmuPushArticleFragmentArgs) object;
    // Presence is compared before the values, so a missing key and a key stored with its default
    // value count as different.
    if (arguments.containsKey("searchTagString") != that.arguments.containsKey("searchTagString")) {
      return false;
    }
    if (getSearchTagString() != null ? !getSearchTagString().equals(that.getSearchTagString()) : that.getSearchTagString() != null) {
      return false;
    }
    if (arguments.containsKey("searchTagTitle") != that.arguments.containsKey("searchTagTitle")) {
      return false;
    }
    if (getSearchTagTitle() != null ? !getSearchTagTitle().equals(that.getSearchTagTitle()) : that.getSearchTagTitle() != null) {
      return false;
    }
    if (arguments.containsKey("isMainLandingIn") != that.arguments.containsKey("isMainLandingIn")) {
      return false;
    }
    if (getIsMainLandingIn() != that.getIsMainLandingIn()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the usual multiplier of 31 over the same three values equals compares. Expanded, this is
   * 29791 + 961 times the searchTagString hash + 31 times the searchTagTitle hash + 1 if
   * isMainLandingIn, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSearchTagString() != null ? getSearchTagString().hashCode() : 0);
    result = 31 * result + (getSearchTagTitle() != null ? getSearchTagTitle().hashCode() : 0);
    result = 31 * result + (getIsMainLandingIn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPushArticleFragmentArgs{"
        + "searchTagString=" + getSearchTagString()
        + ", searchTagTitle=" + getSearchTagTitle()
        + ", isMainLandingIn=" + getIsMainLandingIn()
        + "}";
  }

  /**
   * Starts empty or as a copy of an existing instance's map. Each setter returns the builder
   * itself so calls can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CmuPushArticleFragmentArgs original) {
      // putAll makes a shallow copy of the map, so edits made through this builder leave the
      // original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CmuPushArticleFragmentArgs build() {
      // Each call copies the builder's current map, so one builder can produce several independent
      // instances.
      CmuPushArticleFragmentArgs result = new CmuPushArticleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchTagString(@NonNull String searchTagString) {
      // Null is refused here just as the readers refuse it. Skipping this setter leaves the key
      // absent rather than storing a default.
      if (searchTagString == null) {
        throw new IllegalArgumentException("Argument \"searchTagString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTagString", searchTagString);
      return this;
    }

    @NonNull
    public Builder setSearchTagTitle(@NonNull String searchTagTitle) {
      if (searchTagTitle == null) {
        throw new IllegalArgumentException("Argument \"searchTagTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTagTitle", searchTagTitle);
      return this;
    }

    @NonNull
    public Builder setIsMainLandingIn(boolean isMainLandingIn) {
      // The primitive is autoboxed to Boolean before it enters the raw map.
      this.arguments.put("isMainLandingIn", isMainLandingIn);
      return this;
    }

    /**
     * Builder getters read only the builder's own map, reflecting what its constructor copied or
     * its setters stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchTagString() {
      return (String) arguments.get("searchTagString");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchTagTitle() {
      return (String) arguments.get("searchTagTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMainLandingIn() {
      return (boolean) arguments.get("isMainLandingIn");
    }
  }
}
