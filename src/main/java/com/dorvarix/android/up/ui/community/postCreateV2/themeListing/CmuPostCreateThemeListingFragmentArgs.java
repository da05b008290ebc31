/*
 * Holds three navigation arguments for CmuPostCreateThemeListingFragment: the int themeListingType
 * and the strings selectedMainTag and selectedTagList, kept boxed in one private map keyed by
 * argument name. Instances come from fromBundle, fromSavedStateHandle or Builder and go back out
 * through toBundle and toSavedStateHandle. Every reader and writer fills a missing key with 0 or
 * the empty string. The two strings accept null, so a null survives a round trip while an absent
 * key turns into the default. equals, hashCode and toString cover the three arguments in the same
 * order.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostCreateThemeListingFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed: an Integer for themeListingType and a String or null for each tag.
   * The getters unbox or cast them on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CmuPostCreateThemeListingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuPostCreateThemeListingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuPostCreateThemeListingFragmentArgs fromBundle(Bundle bundle) {
    CmuPostCreateThemeListingFragmentArgs __result = new CmuPostCreateThemeListingFragmentArgs();
    // Set before any read, so values unparcelled from the bundle resolve their classes through
    // this class's loader.
    bundle.setClassLoader(CmuPostCreateThemeListingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("themeListingType")) {
      int themeListingType;
      // getInt returns the stored int; if the key holds a non-int value, Bundle returns 0 instead
      // of throwing.
      themeListingType = bundle.getInt("themeListingType");
      __result.arguments.put("themeListingType", themeListingType);
    } else {
      __result.arguments.put("themeListingType", 0);
    }
    if (bundle.containsKey("selectedMainTag")) {
      String selectedMainTag;
      // No null check, so a key mapped to null stores null, and getSelectedMainTag then returns
      // null instead of the empty default.
      selectedMainTag = bundle.getString("selectedMainTag");
      __result.arguments.put("selectedMainTag", selectedMainTag);
    } else {
      // A missing key becomes the empty string, which is not the same as a present key holding
      // null.
      __result.arguments.put("selectedMainTag", "");
    }
    if (bundle.containsKey("selectedTagList")) {
      String selectedTagList;
      selectedTagList = bundle.getString("selectedTagList");
      __result.arguments.put("selectedTagList", selectedTagList);
    } else {
      __result.arguments.put("selectedTagList", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CmuPostCreateThemeListingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuPostCreateThemeListingFragmentArgs __result = new CmuPostCreateThemeListingFragmentArgs();
    if (savedStateHandle.contains("themeListingType")) {
      int themeListingType;
      // Auto-unboxing into int throws NullPointerException if the handle maps this key to null,
      // and ClassCastException if it holds something other than an Integer.
      themeListingType = savedStateHandle.get("themeListingType");
      __result.arguments.put("themeListingType", themeListingType);
    } else {
      __result.arguments.put("themeListingType", 0);
    }
    if (savedStateHandle.contains("selectedMainTag")) {
      String selectedMainTag;
      selectedMainTag = savedStateHandle.get("selectedMainTag");
      __result.arguments.put("selectedMainTag", selectedMainTag);
    } else {
      __result.arguments.put("selectedMainTag", "");
    }
    if (savedStateHandle.contains("selectedTagList")) {
      String selectedTagList;
      selectedTagList = savedStateHandle.get("selectedTagList");
      __result.arguments.put("selectedTagList", selectedTagList);
    } else {
      __result.arguments.put("selectedTagList", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getThemeListingType() {
    // Unboxes the stored Integer. Callers of Builder must set this argument first: if the key is
    // absent, the cast throws NullPointerException rather than returning 0.
    return (int) arguments.get("themeListingType");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedMainTag() {
    return (String) arguments.get("selectedMainTag");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedTagList() {
    return (String) arguments.get("selectedTagList");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is written as 0, so an instance without a type still yields a complete bundle.
    if (arguments.containsKey("themeListingType")) {
      int themeListingType = (int) arguments.get("themeListingType");
      __result.putInt("themeListingType", themeListingType);
    } else {
      __result.putInt("themeListingType", 0);
    }
    if (arguments.containsKey("selectedMainTag")) {
      String selectedMainTag = (String) arguments.get("selectedMainTag");
      // putString accepts null, so a null tag is written as null rather than replaced by the empty
      // string.
      __result.putString("selectedMainTag", selectedMainTag);
    } else {
      __result.putString("selectedMainTag", "");
    }
    if (arguments.containsKey("selectedTagList")) {
      String selectedTagList = (String) arguments.get("selectedTagList");
      __result.putString("selectedTagList", selectedTagList);
    } else {
      __result.putString("selectedTagList", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: each absent key gets its default, so the handle always receives all three
    // keys.
    if (arguments.containsKey("themeListingType")) {
      int themeListingType = (int) arguments.get("themeListingType");
      __result.set("themeListingType", themeListingType);
    } else {
      __result.set("themeListingType", 0);
    }
    if (arguments.containsKey("selectedMainTag")) {
      String selectedMainTag = (String) arguments.get("selectedMainTag");
      __result.set("selectedMainTag", selectedMainTag);
    } else {
      __result.set("selectedMainTag", "");
    }
    if (arguments.containsKey("selectedTagList")) {
      String selectedTagList = (String) arguments.get("selectedTagList");
      __result.set("selectedTagList", selectedTagList);
    } else {
      __result.set("selectedTagList", "");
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
    CmuPostCreateThemeListingFragmentArgs that = (CmuPostCreateThemeListingFragmentArgs) object;
    // Presence is compared before each value, so an absent key and one holding the default make
    // two instances unequal.
    if (arguments.containsKey("themeListingType") != that.arguments.containsKey("themeListingType")) {
      return false;
    }
    if (getThemeListingType() != that.getThemeListingType()) {
      return false;
    }
    if (arguments.containsKey("selectedMainTag") != that.arguments.containsKey("selectedMainTag")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, while a null and a string are not.
    if (getSelectedMainTag() != null ? !getSelectedMainTag().equals(that.getSelectedMainTag()) : that.getSelectedMainTag() != null) {
      return false;
    }
    if (arguments.containsKey("selectedTagList") != that.arguments.containsKey("selectedTagList")) {
      return false;
    }
    if (getSelectedTagList() != null ? !getSelectedTagList().equals(that.getSelectedTagList()) : that.getSelectedTagList() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: type 2 with both tags null gives 31*1+2 = 33, then 33*31+0 = 1023, then 1023*31+0 =
    // 31713.
    result = 31 * result + getThemeListingType();
    result = 31 * result + (getSelectedMainTag() != null ? getSelectedMainTag().hashCode() : 0);
    result = 31 * result + (getSelectedTagList() != null ? getSelectedTagList().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CmuPostCreateThemeListingFragmentArgs{"
        + "themeListingType=" + getThemeListingType()
        + ", selectedMainTag=" + getSelectedMainTag()
        + ", selectedTagList=" + getSelectedTagList()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes a copy of original's entries, so edits to this builder never reach original.
     */
    public Builder(CmuPostCreateThemeListingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    /**
     * The constructor copies the map, so the builder can keep changing after this call without
     * affecting the result.
     */
    public CmuPostCreateThemeListingFragmentArgs build() {
      CmuPostCreateThemeListingFragmentArgs result = new CmuPostCreateThemeListingFragmentArgs(arguments);
      return result;
    }

    /**
     * The setters store values unchecked: any int is kept, and the two string setters accept null.
     */
    public Builder setThemeListingType(int themeListingType) {
      this.arguments.put("themeListingType", themeListingType);
      return this;
    }

    public Builder setSelectedMainTag(String selectedMainTag) {
      this.arguments.put("selectedMainTag", selectedMainTag);
      return this;
    }

    public Builder setSelectedTagList(String selectedTagList) {
      this.arguments.put("selectedTagList", selectedTagList);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getThemeListingType() {
      // Throws NullPointerException while unboxing if setThemeListingType was never called on this
      // builder.
      return (int) arguments.get("themeListingType");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedMainTag() {
      return (String) arguments.get("selectedMainTag");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedTagList() {
      return (String) arguments.get("selectedTagList");
    }
  }
}
