/*
 * Carries three navigation arguments, the boolean isTVFlow and the strings SearchBarTag and
 * preSearchKeyword, in a private map keyed by argument name. fromBundle and fromSavedStateHandle
 * read each key on its own, default an absent boolean to false and an absent string to an empty
 * string, and throw IllegalArgumentException when a string key is present but null. toBundle and
 * toSavedStateHandle write all three keys back and fill the same defaults for any missing entry.
 * Builder copies an instance or starts empty, and build copies its map into a new object.
 */
package com.dorvarix.android.up.ui.search.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchMainFragmentArgs implements NavArgs {
  /**
   * Holds a Boolean for isTVFlow and Strings for the other two keys; getters cast each value back
   * on read.
   */
  private final HashMap arguments = new HashMap();

  private SearchMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchMainFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchMainFragmentArgs __result = new SearchMainFragmentArgs();
    // The class loader is set before any read so the Bundle unparcels with this class's loader.
    bundle.setClassLoader(SearchMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isTVFlow")) {
      boolean isTVFlow;
      // getBoolean returns a primitive, so this argument gets no null check, unlike the two
      // strings.
      isTVFlow = bundle.getBoolean("isTVFlow");
      __result.arguments.put("isTVFlow", isTVFlow);
    } else {
      // Each key is handled on its own; for example, a bundle holding only preSearchKeyword "x"
      // yields isTVFlow false, SearchBarTag "" and preSearchKeyword "x".
      __result.arguments.put("isTVFlow", false);
    }
    // Keys are case-sensitive, and this one begins with a capital S, unlike the other two.
    if (bundle.containsKey("SearchBarTag")) {
      String SearchBarTag;
      SearchBarTag = bundle.getString("SearchBarTag");
      // A present key holding null is rejected, while an absent key takes the empty-string
      // default.
      if (SearchBarTag == null) {
        throw new IllegalArgumentException("Argument \"SearchBarTag\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SearchBarTag", SearchBarTag);
    } else {
      __result.arguments.put("SearchBarTag", "");
    }
    if (bundle.containsKey("preSearchKeyword")) {
      String preSearchKeyword;
      preSearchKeyword = bundle.getString("preSearchKeyword");
      if (preSearchKeyword == null) {
        throw new IllegalArgumentException("Argument \"preSearchKeyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("preSearchKeyword", preSearchKeyword);
    } else {
      __result.arguments.put("preSearchKeyword", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchMainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchMainFragmentArgs __result = new SearchMainFragmentArgs();
    if (savedStateHandle.contains("isTVFlow")) {
      boolean isTVFlow;
      // The stored Boolean is unboxed into the primitive here.
      isTVFlow = savedStateHandle.get("isTVFlow");
      __result.arguments.put("isTVFlow", isTVFlow);
    } else {
      __result.arguments.put("isTVFlow", false);
    }
    if (savedStateHandle.contains("SearchBarTag")) {
      String SearchBarTag;
      SearchBarTag = savedStateHandle.get("SearchBarTag");
      if (SearchBarTag == null) {
        throw new IllegalArgumentException("Argument \"SearchBarTag\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SearchBarTag", SearchBarTag);
    } else {
      __result.arguments.put("SearchBarTag", "");
    }
    if (savedStateHandle.contains("preSearchKeyword")) {
      String preSearchKeyword;
      preSearchKeyword = savedStateHandle.get("preSearchKeyword");
      if (preSearchKeyword == null) {
        throw new IllegalArgumentException("Argument \"preSearchKeyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("preSearchKeyword", preSearchKeyword);
    } else {
      __result.arguments.put("preSearchKeyword", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTVFlow() {
    // Unboxes the stored Boolean; objects from both factories always hold this key.
    return (boolean) arguments.get("isTVFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchBarTag() {
    return (String) arguments.get("SearchBarTag");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPreSearchKeyword() {
    return (String) arguments.get("preSearchKeyword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing entries are written with the same defaults the factories use, so fromBundle on the
    // result gives back equal values.
    if (arguments.containsKey("isTVFlow")) {
      boolean isTVFlow = (boolean) arguments.get("isTVFlow");
      __result.putBoolean("isTVFlow", isTVFlow);
    } else {
      __result.putBoolean("isTVFlow", false);
    }
    if (arguments.containsKey("SearchBarTag")) {
      String SearchBarTag = (String) arguments.get("SearchBarTag");
      __result.putString("SearchBarTag", SearchBarTag);
    } else {
      __result.putString("SearchBarTag", "");
    }
    if (arguments.containsKey("preSearchKeyword")) {
      String preSearchKeyword = (String) arguments.get("preSearchKeyword");
      __result.putString("preSearchKeyword", preSearchKeyword);
    } else {
      __result.putString("preSearchKeyword", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isTVFlow")) {
      boolean isTVFlow = (boolean) arguments.get("isTVFlow");
      __result.set("isTVFlow", isTVFlow);
    } else {
      __result.set("isTVFlow", false);
    }
    if (arguments.containsKey("SearchBarTag")) {
      String SearchBarTag = (String) arguments.get("SearchBarTag");
      __result.set("SearchBarTag", SearchBarTag);
    } else {
      __result.set("SearchBarTag", "");
    }
    if (arguments.containsKey("preSearchKeyword")) {
      String preSearchKeyword = (String) arguments.get("preSearchKeyword");
      __result.set("preSearchKeyword", preSearchKeyword);
    } else {
      __result.set("preSearchKeyword", "");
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
    SearchMainFragmentArgs that = (SearchMainFragmentArgs) object;
    // Each argument is compared in turn, first by key presence and then by value, and the first
    // mismatch returns false.
    if (arguments.containsKey("isTVFlow") != that.arguments.containsKey("isTVFlow")) {
      return false;
    }
    if (getIsTVFlow() != that.getIsTVFlow()) {
      return false;
    }
    if (arguments.containsKey("SearchBarTag") != that.arguments.containsKey("SearchBarTag")) {
      return false;
    }
    // String values use null-tolerant equality, where a missing entry reads as null through the
    // getter.
    if (getSearchBarTag() != null ? !getSearchBarTag().equals(that.getSearchBarTag()) : that.getSearchBarTag() != null) {
      return false;
    }
    if (arguments.containsKey("preSearchKeyword") != that.arguments.containsKey("preSearchKeyword")) {
      return false;
    }
    if (getPreSearchKeyword() != null ? !getPreSearchKeyword().equals(that.getPreSearchKeyword()) : that.getPreSearchKeyword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: isTVFlow true, SearchBarTag "a", preSearchKeyword "b" gives 31 + 1 = 32, then 32 *
    // 31 + 97 = 1089, then 1089 * 31 + 98 = 33857.
    result = 31 * result + (getIsTVFlow() ? 1 : 0);
    result = 31 * result + (getSearchBarTag() != null ? getSearchBarTag().hashCode() : 0);
    result = 31 * result + (getPreSearchKeyword() != null ? getPreSearchKeyword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchMainFragmentArgs{"
        + "isTVFlow=" + getIsTVFlow()
        + ", SearchBarTag=" + getSearchBarTag()
        + ", preSearchKeyword=" + getPreSearchKeyword()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchMainFragmentArgs original) {
      // Copies an existing instance's entries so some arguments can be changed while the others
      // keep their values.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SearchMainFragmentArgs build() {
      // The constructor copies the map, so setters called after build do not affect the object
      // already returned.
      SearchMainFragmentArgs result = new SearchMainFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsTVFlow(boolean IsTVFlow) {
      // A primitive cannot be null, so this setter stores the value without a check.
      this.arguments.put("isTVFlow", IsTVFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSearchBarTag(@NonNull String SearchBarTag) {
      // Checked at run time as well, since the annotation alone does not stop a Java caller from
      // passing null.
      if (SearchBarTag == null) {
        throw new IllegalArgumentException("Argument \"SearchBarTag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SearchBarTag", SearchBarTag);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPreSearchKeyword(@NonNull String PreSearchKeyword) {
      if (PreSearchKeyword == null) {
        throw new IllegalArgumentException("Argument \"preSearchKeyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("preSearchKeyword", PreSearchKeyword);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTVFlow() {
      // After Builder(original), this reflects the original's value until setIsTVFlow replaces it.
      return (boolean) arguments.get("isTVFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchBarTag() {
      return (String) arguments.get("SearchBarTag");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreSearchKeyword() {
      return (String) arguments.get("preSearchKeyword");
    }
  }
}
