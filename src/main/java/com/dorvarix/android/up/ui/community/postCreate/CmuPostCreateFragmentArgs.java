/*
 * Carries two string navigation arguments, postId and mainTagItem, between a Bundle or
 * SavedStateHandle and a typed object backed by a private HashMap. postId must be non-null:
 * reading or setting a null postId throws IllegalArgumentException, and a missing postId becomes
 * an empty string. mainTagItem may be null: a present null value is stored as it is, and only a
 * missing key becomes an empty string. The write-back methods use the same keys and defaults, and
 * equals, hashCode and toString cover both arguments.
 */
package com.dorvarix.android.up.ui.community.postCreate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostCreateFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CmuPostCreateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuPostCreateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CmuPostCreateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CmuPostCreateFragmentArgs __result = new CmuPostCreateFragmentArgs();
    bundle.setClassLoader(CmuPostCreateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      String postId;
      postId = bundle.getString("postId");
      // A present but null postId is rejected, while a missing one falls back to "" below.
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postId", postId);
    } else {
      __result.arguments.put("postId", "");
    }
    if (bundle.containsKey("mainTagItem")) {
      String mainTagItem;
      // This argument has no null check. A bundle holding {postId: "p1", mainTagItem: null} yields
      // getMainTagItem() == null, while {postId: "p1"} yields "".
      mainTagItem = bundle.getString("mainTagItem");
      __result.arguments.put("mainTagItem", mainTagItem);
    } else {
      __result.arguments.put("mainTagItem", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CmuPostCreateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CmuPostCreateFragmentArgs __result = new CmuPostCreateFragmentArgs();
    // Applies the same per-key rules as fromBundle, reading from the handle instead.
    if (savedStateHandle.contains("postId")) {
      String postId;
      postId = savedStateHandle.get("postId");
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postId", postId);
    } else {
      __result.arguments.put("postId", "");
    }
    if (savedStateHandle.contains("mainTagItem")) {
      String mainTagItem;
      mainTagItem = savedStateHandle.get("mainTagItem");
      __result.arguments.put("mainTagItem", mainTagItem);
    } else {
      __result.arguments.put("mainTagItem", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public String getMainTagItem() {
    return (String) arguments.get("mainTagItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.putString("postId", postId);
    } else {
      // Reached only for Builder instances that never set postId, so the bundle always contains
      // both keys.
      __result.putString("postId", "");
    }
    if (arguments.containsKey("mainTagItem")) {
      String mainTagItem = (String) arguments.get("mainTagItem");
      // A stored null is written as a null string under the key, so reading this bundle back
      // yields null rather than "".
      __result.putString("mainTagItem", mainTagItem);
    } else {
      __result.putString("mainTagItem", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.set("postId", postId);
    } else {
      __result.set("postId", "");
    }
    if (arguments.containsKey("mainTagItem")) {
      String mainTagItem = (String) arguments.get("mainTagItem");
      __result.set("mainTagItem", mainTagItem);
    } else {
      __result.set("mainTagItem", "");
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
    CmuPostCreateFragmentArgs that = (CmuPostCreateFragmentArgs)object;
    // Each argument is compared first by key presence and then by value, so a missing key and a
    // key holding null count as different.
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (arguments.containsKey("mainTagItem") != that.arguments.containsKey("mainTagItem")) {
      return false;
    }
    if (getMainTagItem() != null ? !getMainTagItem().equals(that.getMainTagItem()) : that.getMainTagItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With postId "" and mainTagItem "", the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getMainTagItem() != null ? getMainTagItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPostCreateFragmentArgs{"
        + "postId=" + getPostId()
        + ", mainTagItem=" + getMainTagItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CmuPostCreateFragmentArgs original) {
      // Copies the original's map, so changes made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CmuPostCreateFragmentArgs build() {
      // The constructor copies the builder's map, so the built instance is unaffected by later
      // setter calls.
      CmuPostCreateFragmentArgs result = new CmuPostCreateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPostId(@NonNull String postId) {
      // Null is rejected here, matching the read-side check for postId.
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      return this;
    }

    @NonNull
    public Builder setMainTagItem(String mainTagItem) {
      this.arguments.put("mainTagItem", mainTagItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostId() {
      return (String) arguments.get("postId");
    }

    @SuppressWarnings("unchecked")
    public String getMainTagItem() {
      return (String) arguments.get("mainTagItem");
    }
  }
}
