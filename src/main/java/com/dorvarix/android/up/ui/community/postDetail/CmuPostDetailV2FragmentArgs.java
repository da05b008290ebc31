/*
 * Carries four navigation arguments, the strings cmuPostId and tagId and the booleans
 * scrollToComment and openShareMenu, in one HashMap keyed by those names. fromBundle and
 * fromSavedStateHandle fill every key: an absent key gets an empty string or false, and a present
 * string key holding null is rejected. toBundle and toSavedStateHandle write every key back with
 * the same defaults. The nested Builder edits its own copy of a map, and build() copies it again
 * into a new instance, so neither side changes the other afterward. equals compares key presence
 * as well as values.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostDetailV2FragmentArgs implements NavArgs {
  /**
   * Values are String or Boolean. Instances made by fromBundle or fromSavedStateHandle hold all
   * four keys, while one made by a Builder holds only the keys that were set on it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CmuPostDetailV2FragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that keeps changing its own map after build() leaves this
   * instance unchanged.
   */
  private CmuPostDetailV2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("RestrictTo")
  public static CmuPostDetailV2FragmentArgs fromBundle(Bundle bundle) {
    CmuPostDetailV2FragmentArgs __result = new CmuPostDetailV2FragmentArgs();
    bundle.setClassLoader(CmuPostDetailV2FragmentArgs.class.getClassLoader());
    // A present key must hold a non-null String, or IllegalArgumentException is thrown. An absent
    // key falls back to the empty string, so a bundle without cmuPostId still yields an args
    // object.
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
    // A present key gives its stored boolean, and a missing key falls back to false.
    if (bundle.containsKey("scrollToComment")) {
      boolean scrollToComment;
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

  @SuppressWarnings("RestrictTo")
  public static CmuPostDetailV2FragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuPostDetailV2FragmentArgs __result = new CmuPostDetailV2FragmentArgs();
    // Applies the same rules as fromBundle: absent keys default to the empty string or false, and
    // a present string key holding null throws IllegalArgumentException.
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
   * Returns null only when the key was never put. That can happen for an instance built from a
   * Builder on which setCmuPostId was not called.
   */
  @SuppressWarnings("unchecked")
  public String getCmuPostId() {
    return (String) arguments.get("cmuPostId");
  }

  @SuppressWarnings("unchecked")
  public String getTagId() {
    return (String) arguments.get("tagId");
  }

  @SuppressWarnings("unchecked")
  public boolean getScrollToComment() {
    return (boolean) arguments.get("scrollToComment");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenShareMenu() {
    return (boolean) arguments.get("openShareMenu");
  }

  @SuppressWarnings("RestrictTo")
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

  @SuppressWarnings("RestrictTo")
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuPostDetailV2FragmentArgs that = (CmuPostDetailV2FragmentArgs) object;
    // Key presence is checked before values. An instance holding cmuPostId as the empty string is
    // therefore not equal to one lacking the key, even though both write the empty string in
    // toBundle.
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

  @Override
  public int hashCode() {
    // Chains the four values by multiplying by 31, counting each boolean as 1 or 0 and a null
    // string as 0. With all defaults (two empty strings, two false) the result goes 1, 31, 961,
    // 29791, 923521.
    int result = 1;
    result = 31 * result + (getCmuPostId() != null ? getCmuPostId().hashCode() : 0);
    result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
    result = 31 * result + (getScrollToComment() ? 1 : 0);
    result = 31 * result + (getOpenShareMenu() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPostDetailV2FragmentArgs{"
        + "cmuPostId=" + getCmuPostId()
        + ", tagId=" + getTagId()
        + ", scrollToComment=" + getScrollToComment()
        + ", openShareMenu=" + getOpenShareMenu()
        + "}";
  }

  /**
   * Collects argument values for a new instance. The no-argument form starts empty, and the
   * copying form starts with every key the original held.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CmuPostDetailV2FragmentArgs original) {
      // Copies the entries, so later setter calls on this Builder do not change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    /**
     * Can be called more than once, and each call makes an independent instance from the map as it
     * stands.
     */
    public CmuPostDetailV2FragmentArgs build() {
      CmuPostDetailV2FragmentArgs result = new CmuPostDetailV2FragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null the same way fromBundle does, so the map never holds a null cmuPostId.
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

    @SuppressWarnings("unchecked")
    public String getCmuPostId() {
      return (String) arguments.get("cmuPostId");
    }

    @SuppressWarnings("unchecked")
    public String getTagId() {
      return (String) arguments.get("tagId");
    }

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
