/*
 * Holds the four navigation arguments of the post detail slider in one string-keyed map: a post
 * id, a tag id, and the flags scrollToComment and openShareMenu. It converts them to and from a
 * Bundle and a SavedStateHandle. Readers give an absent string key the value "" and an absent flag
 * false, and they reject a string key stored as null. Writers emit every key with the same
 * defaults, and the Builder fills a map that build copies into a new instance without defaults.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostDetailSliderFragmentArgs implements NavArgs {
  /**
   * Strings for the two ids and boxed Booleans for the flags; readers always fill all four keys,
   * while the Builder fills only those set.
   */
  private final HashMap arguments = new HashMap();

  private CmuPostDetailSliderFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls do not reach this instance.
   */
  private CmuPostDetailSliderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, and an absent key takes its default, so an empty bundle gives
   * cmuPostId "", tagId "" and both flags false. A present key that holds null stops the read with
   * IllegalArgumentException.
   */
  public static CmuPostDetailSliderFragmentArgs fromBundle(Bundle bundle) {
    CmuPostDetailSliderFragmentArgs __result = new CmuPostDetailSliderFragmentArgs();
    // Sets the class loader for unparcelling before the first key is read.
    bundle.setClassLoader(CmuPostDetailSliderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cmuPostId")) {
      String cmuPostId;
      cmuPostId = bundle.getString("cmuPostId");
      if (cmuPostId == null) {
        throw new IllegalArgumentException("Argument \"cmuPostId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cmuPostId", cmuPostId);
    } else {
      __result.arguments.put("cmuPostId", "");
    }
    if (bundle.containsKey("tagId")) {
      String tagId;
      tagId = bundle.getString("tagId");
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagId", tagId);
    } else {
      __result.arguments.put("tagId", "");
    }
    if (bundle.containsKey("scrollToComment")) {
      boolean scrollToComment;
      // getBoolean returns false when the key maps to a non-boolean value, so such a value reads
      // the same as an absent flag.
      scrollToComment = bundle.getBoolean("scrollToComment");
      __result.arguments.put("scrollToComment", scrollToComment);
    } else {
      __result.arguments.put("scrollToComment", false);
    }
    if (bundle.containsKey("openShareMenu")) {
      boolean openShareMenu;
      openShareMenu = bundle.getBoolean("openShareMenu");
      __result.arguments.put("openShareMenu", openShareMenu);
    } else {
      __result.arguments.put("openShareMenu", false);
    }
    return __result;
  }

  /**
   * Same defaults and null rule as fromBundle, with the values taken from a SavedStateHandle.
   */
  public static CmuPostDetailSliderFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuPostDetailSliderFragmentArgs __result = new CmuPostDetailSliderFragmentArgs();
    if (savedStateHandle.contains("cmuPostId")) {
      String cmuPostId;
      cmuPostId = savedStateHandle.get("cmuPostId");
      if (cmuPostId == null) {
        throw new IllegalArgumentException("Argument \"cmuPostId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cmuPostId", cmuPostId);
    } else {
      __result.arguments.put("cmuPostId", "");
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
    if (savedStateHandle.contains("scrollToComment")) {
      boolean scrollToComment;
      // The stored value is unboxed, so it must be a non-null Boolean.
      scrollToComment = savedStateHandle.get("scrollToComment");
      __result.arguments.put("scrollToComment", scrollToComment);
    } else {
      __result.arguments.put("scrollToComment", false);
    }
    if (savedStateHandle.contains("openShareMenu")) {
      boolean openShareMenu;
      openShareMenu = savedStateHandle.get("openShareMenu");
      __result.arguments.put("openShareMenu", openShareMenu);
    } else {
      __result.arguments.put("openShareMenu", false);
    }
    return __result;
  }

  /**
   * Returns null only for a Builder-made instance whose setCmuPostId was never called.
   */
  public String getCmuPostId() {
    return (String) arguments.get("cmuPostId");
  }

  public String getTagId() {
    return (String) arguments.get("tagId");
  }

  /**
   * Unboxes the stored Boolean, so the key must be present, which for a Builder-made instance
   * means setScrollToComment must have been called first.
   */
  @SuppressWarnings("unchecked")
  public boolean getScrollToComment() {
    return (boolean) arguments.get("scrollToComment");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenShareMenu() {
    return (boolean) arguments.get("openShareMenu");
  }

  /**
   * Always writes all four keys and substitutes defaults for absent ones, so fromBundle on the
   * result restores the same values.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cmuPostId")) {
      String cmuPostId = (String) arguments.get("cmuPostId");
      __result.putString("cmuPostId", cmuPostId);
    } else {
      __result.putString("cmuPostId", "");
    }
    if (arguments.containsKey("tagId")) {
      String tagId = (String) arguments.get("tagId");
      __result.putString("tagId", tagId);
    } else {
      __result.putString("tagId", "");
    }
    if (arguments.containsKey("scrollToComment")) {
      boolean scrollToComment = (boolean) arguments.get("scrollToComment");
      __result.putBoolean("scrollToComment", scrollToComment);
    } else {
      __result.putBoolean("scrollToComment", false);
    }
    if (arguments.containsKey("openShareMenu")) {
      boolean openShareMenu = (boolean) arguments.get("openShareMenu");
      __result.putBoolean("openShareMenu", openShareMenu);
    } else {
      __result.putBoolean("openShareMenu", false);
    }
    return __result;
  }

  /**
   * Mirror of toBundle that writes into a new SavedStateHandle, which fromSavedStateHandle reads
   * back.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cmuPostId")) {
      String cmuPostId = (String) arguments.get("cmuPostId");
      __result.set("cmuPostId", cmuPostId);
    } else {
      __result.set("cmuPostId", "");
    }
    if (arguments.containsKey("tagId")) {
      String tagId = (String) arguments.get("tagId");
      __result.set("tagId", tagId);
    } else {
      __result.set("tagId", "");
    }
    if (arguments.containsKey("scrollToComment")) {
      boolean scrollToComment = (boolean) arguments.get("scrollToComment");
      __result.set("scrollToComment", scrollToComment);
    } else {
      __result.set("scrollToComment", false);
    }
    if (arguments.containsKey("openShareMenu")) {
      boolean openShareMenu = (boolean) arguments.get("openShareMenu");
      __result.set("openShareMenu", openShareMenu);
    } else {
      __result.set("openShareMenu", false);
    }
    return __result;
  }

  /**
   * For each argument, compares first whether both maps hold the key and then the values. A
   * Builder-made instance missing tagId is therefore not equal to one holding tagId "".
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuPostDetailSliderFragmentArgs that = (CmuPostDetailSliderFragmentArgs) object;
    if (arguments.containsKey("cmuPostId") != that.arguments.containsKey("cmuPostId")) {
      return false;
    }
    if (getCmuPostId() != null ? !getCmuPostId().equals(that.getCmuPostId()) : that.getCmuPostId() != null) {
      return false;
    }
    if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
      return false;
    }
    if (getTagId() != null ? !getTagId().equals(that.getTagId()) : that.getTagId() != null) {
      return false;
    }
    if (arguments.containsKey("scrollToComment") != that.arguments.containsKey("scrollToComment")) {
      return false;
    }
    if (getScrollToComment() != that.getScrollToComment()) {
      return false;
    }
    if (arguments.containsKey("openShareMenu") != that.arguments.containsKey("openShareMenu")) {
      return false;
    }
    if (getOpenShareMenu() != that.getOpenShareMenu()) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and multiplies by 31 before adding each value, and a true flag adds 1. With all
   * defaults and only scrollToComment true, this gives ((31·31)·31+1)·31 = 923552.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCmuPostId() != null ? getCmuPostId().hashCode() : 0);
    result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
    result = 31 * result + (getScrollToComment() ? 1 : 0);
    result = 31 * result + (getOpenShareMenu() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPostDetailSliderFragmentArgs{"
        + "cmuPostId=" + getCmuPostId()
        + ", tagId=" + getTagId()
        + ", scrollToComment=" + getScrollToComment()
        + ", openShareMenu=" + getOpenShareMenu()
        + "}";
  }

  /**
   * Gathers arguments without defaults, so keys never set stay absent from the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's entries, leaving the original unchanged.
     */
    public Builder(CmuPostDetailSliderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call copies the current map, so one Builder can produce several independent instances.
     */
    public CmuPostDetailSliderFragmentArgs build() {
      CmuPostDetailSliderFragmentArgs result = new CmuPostDetailSliderFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null when the value is set rather than when it is read.
     */
    public Builder setCmuPostId(String cmuPostId) {
      if (cmuPostId == null) {
        throw new IllegalArgumentException("Argument \"cmuPostId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cmuPostId", cmuPostId);
      return this;
    }

    public Builder setTagId(String tagId) {
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagId", tagId);
      return this;
    }

    public Builder setScrollToComment(boolean scrollToComment) {
      this.arguments.put("scrollToComment", scrollToComment);
      return this;
    }

    public Builder setOpenShareMenu(boolean openShareMenu) {
      this.arguments.put("openShareMenu", openShareMenu);
      return this;
    }

    public String getCmuPostId() {
      return (String) arguments.get("cmuPostId");
    }

    public String getTagId() {
      return (String) arguments.get("tagId");
    }

    /**
     * Unboxes the value, so it fails if setScrollToComment was never called.
     */
    @SuppressWarnings("unchecked")
    public boolean getScrollToComment() {
      return (boolean) arguments.get("scrollToComment");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenShareMenu() {
      return (boolean) arguments.get("openShareMenu");
    }
  }
}
