/*
 * Carries four string navigation arguments (title, search type, search hint and search loading
 * value) for the TV search screen in one shared key-to-value map. Instances are made only by
 * fromBundle, which reads a Bundle and fills in "" for any key the Bundle lacks, or by Builder,
 * which copies its own map on build. The getters read that map, and toBundle writes it back out
 * with the same "" defaults. equals, hashCode and toString are all derived from the four values in
 * the map.
 */
package com.dorvarix.android.up.ui.tv.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TVSearchFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal strings "title", "searchType", "searchHint" and "searchLoadingAoi"; every
   * value put here is a non-null String, because fromBundle and the Builder setters reject nulls
   * before storing.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from fromBundle or Builder.build.
   */
  private TVSearchFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder that
   * supplied argumentsMap do not change args already built.
   */
  private TVSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TVSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TVSearchFragmentArgs __result = new TVSearchFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, which happens on the first
    // read below.
    bundle.setClassLoader(TVSearchFragmentArgs.class.getClassLoader());
    // A missing key gets the default "", but a key that is present must hold a String:
    // Bundle.getString returns null for a null or non-String value, and that case throws.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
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
    if (bundle.containsKey("searchLoadingAoi")) {
      String searchLoadingAoi;
      searchLoadingAoi = bundle.getString("searchLoadingAoi");
      if (searchLoadingAoi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingAoi\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchLoadingAoi", searchLoadingAoi);
    } else {
      __result.arguments.put("searchLoadingAoi", "");
    }
    return __result;
  }

  /**
   * Returns null, despite the annotation, only when the args came from a Builder that never set
   * this key; fromBundle always fills all four keys.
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
  public String getSearchLoadingAoi() {
    return (String) arguments.get("searchLoadingAoi");
  }

  /**
   * Every key is written even when absent from the map. For example, args built with only title
   * "News" produce a Bundle with title "News" and the other three set to "". Passing that Bundle
   * to fromBundle gives args that hold all four keys, which makes them unequal to the original
   * under equals.
   */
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
    if (arguments.containsKey("searchLoadingAoi")) {
      String searchLoadingAoi = (String) arguments.get("searchLoadingAoi");
      __result.putString("searchLoadingAoi", searchLoadingAoi);
    } else {
      __result.putString("searchLoadingAoi", "");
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
    TVSearchFragmentArgs that = (TVSearchFragmentArgs) object;
    // Key presence is compared before value, so a missing key and a key holding "" are not treated
    // as equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe comparison: two nulls (both keys absent) match, otherwise String.equals decides.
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
    if (arguments.containsKey("searchLoadingAoi") != that.arguments.containsKey("searchLoadingAoi")) {
      return false;
    }
    if (getSearchLoadingAoi() != null ? !getSearchLoadingAoi().equals(that.getSearchLoadingAoi()) : that.getSearchLoadingAoi() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the 31-multiplier polynomial over the four values in order, with null counted as 0. With
   * all four set to "" (hash 0) the result is 31^4 = 923521, the same as with all four absent,
   * which equals tells apart.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
    result = 31 * result + (getSearchHint() != null ? getSearchHint().hashCode() : 0);
    result = 31 * result + (getSearchLoadingAoi() != null ? getSearchLoadingAoi().hashCode() : 0);
    return result;
  }

  /**
   * Absent keys print as "null".
   */
  @Override
  public String toString() {
    return "TVSearchFragmentArgs{"
        + "title=" + getTitle()
        + ", searchType=" + getSearchType()
        + ", searchHint=" + getSearchHint()
        + ", searchLoadingAoi=" + getSearchLoadingAoi()
        + "}";
  }

  /**
   * Collects values with chained setters. Keys left unset stay absent from the built args and come
   * out as "" only once those args pass through toBundle.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of another instance's values, so those values can be changed without
     * touching the original.
     */
    public Builder(@NonNull TVSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TVSearchFragmentArgs build() {
      TVSearchFragmentArgs result = new TVSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Rejects null with IllegalArgumentException before storing, which keeps the map free of
      // null values.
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
    public Builder setSearchLoadingAoi(@NonNull String searchLoadingAoi) {
      if (searchLoadingAoi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingAoi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchLoadingAoi", searchLoadingAoi);
      return this;
    }

    /**
     * Reports the pending value, or null if this key has not been set yet.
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
    public String getSearchLoadingAoi() {
      return (String) arguments.get("searchLoadingAoi");
    }
  }
}
