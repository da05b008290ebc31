/*
 * Holds the five navigation arguments of the post listing slider screen in one untyped map, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * fill every key: an absent text argument becomes an empty string and an absent displayTabBar
 * becomes true, while a text key that is present but null throws. Builder collects values through
 * setters that reject null and passes its map to the private map constructor. The getters cast map
 * entries back to their types, and equals, hashCode and toString all read through those getters.
 */
package com.dorvarix.android.up.ui.community.postListingSlider;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostListingSliderFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every value is a String except displayTabBar, which is a Boolean.
   * Instances from fromBundle or fromSavedStateHandle always hold all five keys, but one from a
   * Builder holds only the keys that were set on it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for the two factory methods, which then fill in every key.
   */
  private CmuPostListingSliderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuPostListingSliderFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuPostListingSliderFragmentArgs fromBundle(Bundle bundle) {
    CmuPostListingSliderFragmentArgs __result = new CmuPostListingSliderFragmentArgs();
    // Sets the loader before any read, so the Bundle uses this class's loader when it unparcels
    // its contents.
    bundle.setClassLoader(CmuPostListingSliderFragmentArgs.class.getClassLoader());
    // Only a missing key gets the empty-string default; a key present with null throws instead.
    // For example, a Bundle without tagItem gives getTagItem() equal to "".
    if (bundle.containsKey("tagItem")) {
      String tagItem;
      tagItem = bundle.getString("tagItem");
      if (tagItem == null) {
        throw new IllegalArgumentException("Argument \"tagItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagItem", tagItem);
    } else {
      __result.arguments.put("tagItem", "");
    }
    if (bundle.containsKey("targetTagId")) {
      String targetTagId;
      targetTagId = bundle.getString("targetTagId");
      if (targetTagId == null) {
        throw new IllegalArgumentException("Argument \"targetTagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetTagId", targetTagId);
    } else {
      __result.arguments.put("targetTagId", "");
    }
    if (bundle.containsKey("pageType")) {
      String pageType;
      pageType = bundle.getString("pageType");
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageType", pageType);
    } else {
      __result.arguments.put("pageType", "");
    }
    // Since the key is known to exist, getBoolean falls back to false only when the stored value
    // is not a boolean, whereas an absent key gives true.
    if (bundle.containsKey("displayTabBar")) {
      boolean displayTabBar;
      displayTabBar = bundle.getBoolean("displayTabBar");
      __result.arguments.put("displayTabBar", displayTabBar);
    } else {
      __result.arguments.put("displayTabBar", true);
    }
    if (bundle.containsKey("searchKeyword")) {
      String searchKeyword;
      searchKeyword = bundle.getString("searchKeyword");
      if (searchKeyword == null) {
        throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchKeyword", searchKeyword);
    } else {
      __result.arguments.put("searchKeyword", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CmuPostListingSliderFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Uses the same defaults and null rules as fromBundle, reading from the handle, with no
    // class-loader step.
    CmuPostListingSliderFragmentArgs __result = new CmuPostListingSliderFragmentArgs();
    if (savedStateHandle.contains("tagItem")) {
      String tagItem;
      tagItem = savedStateHandle.get("tagItem");
      if (tagItem == null) {
        throw new IllegalArgumentException("Argument \"tagItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagItem", tagItem);
    } else {
      __result.arguments.put("tagItem", "");
    }
    if (savedStateHandle.contains("targetTagId")) {
      String targetTagId;
      targetTagId = savedStateHandle.get("targetTagId");
      if (targetTagId == null) {
        throw new IllegalArgumentException("Argument \"targetTagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetTagId", targetTagId);
    } else {
      __result.arguments.put("targetTagId", "");
    }
    if (savedStateHandle.contains("pageType")) {
      String pageType;
      pageType = savedStateHandle.get("pageType");
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageType", pageType);
    } else {
      __result.arguments.put("pageType", "");
    }
    if (savedStateHandle.contains("displayTabBar")) {
      // The value read below is unboxed to a primitive. A key stored with null therefore throws
      // NullPointerException, and a key holding another type throws ClassCastException; neither
      // falls back to the default.
      boolean displayTabBar;
      //noinspection ConstantConditions
      displayTabBar = savedStateHandle.get("displayTabBar");
      __result.arguments.put("displayTabBar", displayTabBar);
    } else {
      __result.arguments.put("displayTabBar", true);
    }
    if (savedStateHandle.contains("searchKeyword")) {
      String searchKeyword;
      searchKeyword = savedStateHandle.get("searchKeyword");
      if (searchKeyword == null) {
        throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchKeyword", searchKeyword);
    } else {
      __result.arguments.put("searchKeyword", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTagItem() {
    // Returns null only when the key was never put, which can happen only for an instance built by
    // a Builder that skipped setTagItem.
    return (String) arguments.get("tagItem");
  }

  @SuppressWarnings("unchecked")
  public String getTargetTagId() {
    return (String) arguments.get("targetTagId");
  }

  @SuppressWarnings("unchecked")
  public String getPageType() {
    return (String) arguments.get("pageType");
  }

  @SuppressWarnings("unchecked")
  public boolean getDisplayTabBar() {
    // Unboxes the stored Boolean; if the key is absent the map returns null and the unboxing
    // throws NullPointerException.
    return (boolean) arguments.get("displayTabBar");
  }

  @SuppressWarnings("unchecked")
  public String getSearchKeyword() {
    return (String) arguments.get("searchKeyword");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes all five keys, substituting the factory defaults for any key missing from the map. A
    // Builder-made instance with only tagItem set therefore still yields a full Bundle, and
    // fromBundle reads that Bundle back with the same getter values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("tagItem")) {
      String tagItem = (String) arguments.get("tagItem");
      __result.putString("tagItem", tagItem);
    } else {
      __result.putString("tagItem", "");
    }
    if (arguments.containsKey("targetTagId")) {
      String targetTagId = (String) arguments.get("targetTagId");
      __result.putString("targetTagId", targetTagId);
    } else {
      __result.putString("targetTagId", "");
    }
    if (arguments.containsKey("pageType")) {
      String pageType = (String) arguments.get("pageType");
      __result.putString("pageType", pageType);
    } else {
      __result.putString("pageType", "");
    }
    if (arguments.containsKey("displayTabBar")) {
      boolean displayTabBar = (boolean) arguments.get("displayTabBar");
      __result.putBoolean("displayTabBar", displayTabBar);
    } else {
      __result.putBoolean("displayTabBar", true);
    }
    if (arguments.containsKey("searchKeyword")) {
      String searchKeyword = (String) arguments.get("searchKeyword");
      __result.putString("searchKeyword", searchKeyword);
    } else {
      __result.putString("searchKeyword", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key-by-key defaulting as toBundle, written into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tagItem")) {
      String tagItem = (String) arguments.get("tagItem");
      __result.set("tagItem", tagItem);
    } else {
      __result.set("tagItem", "");
    }
    if (arguments.containsKey("targetTagId")) {
      String targetTagId = (String) arguments.get("targetTagId");
      __result.set("targetTagId", targetTagId);
    } else {
      __result.set("targetTagId", "");
    }
    if (arguments.containsKey("pageType")) {
      String pageType = (String) arguments.get("pageType");
      __result.set("pageType", pageType);
    } else {
      __result.set("pageType", "");
    }
    if (arguments.containsKey("displayTabBar")) {
      boolean displayTabBar = (boolean) arguments.get("displayTabBar");
      __result.set("displayTabBar", displayTabBar);
    } else {
      __result.set("displayTabBar", true);
    }
    if (arguments.containsKey("searchKeyword")) {
      String searchKeyword = (String) arguments.get("searchKeyword");
      __result.set("searchKeyword", searchKeyword);
    } else {
      __result.set("searchKeyword", "");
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
    CmuPostListingSliderFragmentArgs that = (CmuPostListingSliderFragmentArgs) object;
    if (arguments.containsKey("tagItem") != that.arguments.containsKey("tagItem")) {
      return false;
    }
    if (getTagItem() != null ? !getTagItem().equals(that.getTagItem()) : that.getTagItem() != null) {
      return false;
    }
    if (arguments.containsKey("targetTagId") != that.arguments.containsKey("targetTagId")) {
      return false;
    }
    if (getTargetTagId() != null ? !getTargetTagId().equals(that.getTargetTagId()) : that.getTargetTagId() != null) {
      return false;
    }
    if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
      return false;
    }
    if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
      return false;
    }
    if (arguments.containsKey("displayTabBar") != that.arguments.containsKey("displayTabBar")) {
      return false;
    }
    if (getDisplayTabBar() != that.getDisplayTabBar()) {
      return false;
    }
    if (arguments.containsKey("searchKeyword") != that.arguments.containsKey("searchKeyword")) {
      return false;
    }
    if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values with the multiply-by-31 scheme, counting a null string as 0 and
    // displayTabBar as 1 or 0. With the defaults (empty strings, true) it steps 1, 31, 961, 29791,
    // 923522, 28629182. Key presence is ignored, so objects that equals separates only by presence
    // can share a hash code.
    int result = 1;
    result = 31 * result + (getTagItem() != null ? getTagItem().hashCode() : 0);
    result = 31 * result + (getTargetTagId() != null ? getTargetTagId().hashCode() : 0);
    result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
    result = 31 * result + (getDisplayTabBar() ? 1 : 0);
    result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a text key that was never set prints as null.
    return "CmuPostListingSliderFragmentArgs{"
        + "tagItem=" + getTagItem()
        + ", targetTagId=" + getTargetTagId()
        + ", pageType=" + getPageType()
        + ", displayTabBar=" + getDisplayTabBar()
        + ", searchKeyword=" + getSearchKeyword()
        + "}";
  }

  /**
   * Accumulates arguments in its own map. build copies that map into a new args object, so the
   * Builder can be changed and reused afterwards without affecting objects already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CmuPostListingSliderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty and fills in no defaults: keys never set stay absent until toBundle or
     * toSavedStateHandle writes them with defaults.
     */
    public Builder() {
    }

    public CmuPostListingSliderFragmentArgs build() {
      CmuPostListingSliderFragmentArgs result = new CmuPostListingSliderFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTagItem(String tagItem) {
      // Rejecting null here keeps text values non-null, matching the checks in fromBundle and
      // fromSavedStateHandle.
      if (tagItem == null) {
        throw new IllegalArgumentException("Argument \"tagItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagItem", tagItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTargetTagId(String targetTagId) {
      if (targetTagId == null) {
        throw new IllegalArgumentException("Argument \"targetTagId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetTagId", targetTagId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPageType(String pageType) {
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setDisplayTabBar(boolean displayTabBar) {
      // No null check is needed because the primitive is always boxed to a non-null Boolean.
      this.arguments.put("displayTabBar", displayTabBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setSearchKeyword(String searchKeyword) {
      if (searchKeyword == null) {
        throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKeyword", searchKeyword);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTagItem() {
      return (String) arguments.get("tagItem");
    }

    @SuppressWarnings("unchecked")
    public String getTargetTagId() {
      return (String) arguments.get("targetTagId");
    }

    @SuppressWarnings("unchecked")
    public String getPageType() {
      return (String) arguments.get("pageType");
    }

    /**
     * Throws NullPointerException if setDisplayTabBar was never called on this Builder and the
     * original did not hold the key; the text getters return null in that case.
     */
    @SuppressWarnings("unchecked")
    public boolean getDisplayTabBar() {
      return (boolean) arguments.get("displayTabBar");
    }

    @SuppressWarnings("unchecked")
    public String getSearchKeyword() {
      return (String) arguments.get("searchKeyword");
    }
  }
}
