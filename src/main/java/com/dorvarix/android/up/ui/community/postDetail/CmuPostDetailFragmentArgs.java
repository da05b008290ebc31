/*
 * Carries four navigation arguments for the post detail screen in one HashMap: two strings,
 * cmuPostId and tagId, and two flags, scrollToComment and openShareMenu. Readers from a Bundle or
 * SavedStateHandle fill every key, defaulting strings to an empty string and flags to false and
 * rejecting a null string, while the Builder fills only the keys whose setters are called. Writers
 * to a Bundle or SavedStateHandle emit every key with the same defaults for missing ones, and
 * equals, hashCode and toString read through the getters.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostDetailFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a String or a boxed Boolean; which keys are present is part of
   * equality.
   */
  private final HashMap arguments = new HashMap();

  private CmuPostDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuPostDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuPostDetailFragmentArgs fromBundle(Bundle bundle) {
    CmuPostDetailFragmentArgs __result = new CmuPostDetailFragmentArgs();
    // Set before reading so that values the bundle unparcels resolve their classes through this
    // class's loader.
    bundle.setClassLoader(CmuPostDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cmuPostId")) {
      String cmuPostId;
      cmuPostId = bundle.getString("cmuPostId");
      // An explicit null under the key throws, while a missing key takes the empty default below;
      // the tagId check follows the same rule.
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
      // Bundle.getBoolean yields false when the stored value is missing or not a boolean, so this
      // branch does not throw.
      scrollToComment = bundle.getBoolean("scrollToComment");
      __result.arguments.put("scrollToComment", scrollToComment);
    } else {
      // Flags default to false when their key is absent, so a sender may omit either flag.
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

  @SuppressWarnings("unchecked")
  public static CmuPostDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuPostDetailFragmentArgs __result = new CmuPostDetailFragmentArgs();
    // Unlike fromBundle, no class loader is set; values come straight from the handle.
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
      // The value is unboxed on assignment, so a key stored with null throws NullPointerException
      // here instead of defaulting to false.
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
   * Null only when a Builder never set this key; every reader stores a string.
   */
  public String getCmuPostId() {
    return (String) arguments.get("cmuPostId");
  }

  public String getTagId() {
    return (String) arguments.get("tagId");
  }

  @SuppressWarnings("unchecked")
  public boolean getScrollToComment() {
    // Unboxes the stored Boolean, so the key must be present; an instance from a Builder that
    // skipped setScrollToComment has nothing to unbox.
    return (boolean) arguments.get("scrollToComment");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenShareMenu() {
    return (boolean) arguments.get("openShareMenu");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written whether or not it is held: a missing string becomes the empty string and
    // a missing flag becomes false, the same defaults fromBundle applies.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle with the same four keys and defaults as toBundle, so
    // fromSavedStateHandle on it restores the same values.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuPostDetailFragmentArgs that = (CmuPostDetailFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an instance lacking tagId
    // differs from one holding the empty default even though both write the same Bundle.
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
    // Flags are compared as primitives after the getters unbox them.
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
    int result = 1;
    // Each field is folded in with multiplier 31, starting from 1: strings by their hash with null
    // as 0, flags as 1 or 0. For cmuPostId "a" (97), tagId "b" (98), scrollToComment true and
    // openShareMenu false: 31+97=128, 128*31+98=4066, 4066*31+1=126047, 126047*31+0=3907457.
    result = 31 * result + (getCmuPostId() != null ? getCmuPostId().hashCode() : 0);
    result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
    result = 31 * result + (getScrollToComment() ? 1 : 0);
    result = 31 * result + (getOpenShareMenu() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Example output: CmuPostDetailFragmentArgs{cmuPostId=a, tagId=b, scrollToComment=true,
    // openShareMenu=false}.
    return "CmuPostDetailFragmentArgs{"
        + "cmuPostId=" + getCmuPostId()
        + ", tagId=" + getTagId()
        + ", scrollToComment=" + getScrollToComment()
        + ", openShareMenu=" + getOpenShareMenu()
        + "}";
  }

  /**
   * Mutable builder: the no-argument form starts empty, the copy form starts from an existing
   * instance's entries, and build copies the map into the new instance so later setters leave it
   * unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CmuPostDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public CmuPostDetailFragmentArgs build() {
      CmuPostDetailFragmentArgs result = new CmuPostDetailFragmentArgs(arguments);
      return result;
    }

    public Builder setCmuPostId(String cmuPostId) {
      // Rejects null as the readers do; setTagId applies the same rule.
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

    /**
     * Flags take a primitive, so no null check is needed; the value is stored boxed.
     */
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
      // Unboxes the stored flag, so setScrollToComment or the copy constructor must have supplied
      // it first.
      return (boolean) arguments.get("scrollToComment");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenShareMenu() {
      return (boolean) arguments.get("openShareMenu");
    }
  }
}
