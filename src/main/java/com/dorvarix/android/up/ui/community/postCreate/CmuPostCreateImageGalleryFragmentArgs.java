/*
 * Carries three navigation arguments for an image gallery screen in a string-keyed map: an int
 * selectedPosition and the strings imageDetailList and mainTag. fromBundle reads each key from a
 * Bundle and stores 0 or "" when a key is absent, and toBundle writes every key back with those
 * same defaults. The nested Builder fills a separate map, which build copies into a new instance.
 * None of the three values is checked for null, so either string may be null after reading a
 * Bundle or calling a setter.
 */
package com.dorvarix.android.up.ui.community.postCreate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostCreateImageGalleryFragmentArgs implements NavArgs {
  /**
   * Name-to-boxed-value map; the getters cast entries back to int or String, so a wrong type under
   * a key fails at the getter.
   */
  private final HashMap arguments = new HashMap();

  private CmuPostCreateImageGalleryFragmentArgs() {
  }

  private CmuPostCreateImageGalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuPostCreateImageGalleryFragmentArgs fromBundle(Bundle bundle) {
    CmuPostCreateImageGalleryFragmentArgs __result = new CmuPostCreateImageGalleryFragmentArgs();
    // Sets the class loader the Bundle uses to unpack its contents before any key is read.
    bundle.setClassLoader(CmuPostCreateImageGalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedPosition")) {
      int selectedPosition;
      selectedPosition = bundle.getInt("selectedPosition");
      __result.arguments.put("selectedPosition", selectedPosition);
    } else {
      // A missing position defaults to 0.
      __result.arguments.put("selectedPosition", 0);
    }
    if (bundle.containsKey("imageDetailList")) {
      String imageDetailList;
      imageDetailList = bundle.getString("imageDetailList");
      __result.arguments.put("imageDetailList", imageDetailList);
    } else {
      __result.arguments.put("imageDetailList", "");
    }
    if (bundle.containsKey("mainTag")) {
      String mainTag;
      mainTag = bundle.getString("mainTag");
      // No null check here: a key present with a null value is stored as null, so getMainTag can
      // return null even though the fallback is "".
      __result.arguments.put("mainTag", mainTag);
    } else {
      __result.arguments.put("mainTag", "");
    }
    return __result;
  }

  public int getSelectedPosition() {
    // The unboxing cast throws NullPointerException when selectedPosition was never put, which
    // happens only for an instance built from a Builder that skipped setSelectedPosition.
    return (int) arguments.get("selectedPosition");
  }

  @SuppressWarnings("unchecked")
  public String getImageDetailList() {
    return (String) arguments.get("imageDetailList");
  }

  @SuppressWarnings("unchecked")
  public String getMainTag() {
    return (String) arguments.get("mainTag");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches are reached only for Builder-made instances that lack a key; fromBundle
    // always fills all three.
    if (arguments.containsKey("selectedPosition")) {
      int selectedPosition = (int) arguments.get("selectedPosition");
      __result.putInt("selectedPosition", selectedPosition);
    } else {
      __result.putInt("selectedPosition", 0);
    }
    if (arguments.containsKey("imageDetailList")) {
      String imageDetailList = (String) arguments.get("imageDetailList");
      __result.putString("imageDetailList", imageDetailList);
    } else {
      __result.putString("imageDetailList", "");
    }
    if (arguments.containsKey("mainTag")) {
      String mainTag = (String) arguments.get("mainTag");
      __result.putString("mainTag", mainTag);
    } else {
      __result.putString("mainTag", "");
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
    CmuPostCreateImageGalleryFragmentArgs that = (CmuPostCreateImageGalleryFragmentArgs) object;
    // A key's presence must match before its value is compared, so an absent imageDetailList
    // differs from one present as null.
    if (arguments.containsKey("selectedPosition") != that.arguments.containsKey("selectedPosition")) {
      return false;
    }
    if (getSelectedPosition() != that.getSelectedPosition()) {
      return false;
    }
    if (arguments.containsKey("imageDetailList") != that.arguments.containsKey("imageDetailList")) {
      return false;
    }
    if (getImageDetailList() != null ? !getImageDetailList().equals(that.getImageDetailList()) : that.getImageDetailList() != null) {
      return false;
    }
    if (arguments.containsKey("mainTag") != that.arguments.containsKey("mainTag")) {
      return false;
    }
    if (getMainTag() != null ? !getMainTag().equals(that.getMainTag()) : that.getMainTag() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For selectedPosition 3 with both strings "": 31*1+3 = 34, then 34*31+0 = 1054, then
    // 1054*31+0 = 32674; null strings also add 0.
    result = 31 * result + getSelectedPosition();
    result = 31 * result + (getImageDetailList() != null ? getImageDetailList().hashCode() : 0);
    result = 31 * result + (getMainTag() != null ? getMainTag().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPostCreateImageGalleryFragmentArgs{"
        + "selectedPosition=" + getSelectedPosition()
        + ", imageDetailList=" + getImageDetailList()
        + ", mainTag=" + getMainTag()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries, so one value can be changed without re-entering the
     * others.
     */
    public Builder(CmuPostCreateImageGalleryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CmuPostCreateImageGalleryFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and reused
      // after build.
      CmuPostCreateImageGalleryFragmentArgs result = new CmuPostCreateImageGalleryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedPosition(int selectedPosition) {
      this.arguments.put("selectedPosition", selectedPosition);
      return this;
    }

    @NonNull
    public Builder setImageDetailList(String imageDetailList) {
      this.arguments.put("imageDetailList", imageDetailList);
      return this;
    }

    @NonNull
    public Builder setMainTag(String mainTag) {
      // Accepts null; getMainTag then returns null, and toBundle writes that null into the Bundle.
      this.arguments.put("mainTag", mainTag);
      return this;
    }

    public int getSelectedPosition() {
      // Throws NullPointerException until setSelectedPosition has been called, because the missing
      // value cannot be unboxed.
      return (int) arguments.get("selectedPosition");
    }

    @SuppressWarnings("unchecked")
    public String getImageDetailList() {
      return (String) arguments.get("imageDetailList");
    }

    @SuppressWarnings("unchecked")
    public String getMainTag() {
      return (String) arguments.get("mainTag");
    }
  }
}
