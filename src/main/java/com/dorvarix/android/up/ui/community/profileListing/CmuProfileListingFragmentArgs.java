/*
 * Carries the twelve navigation arguments of a profile listing screen, nine strings and three
 * booleans, in one map keyed by argument name, and converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill every key, taking the stored value
 * when the key is present and a default otherwise, and reject a present string key that holds
 * null. toBundle and toSavedStateHandle write every key back with the same defaults, so values set
 * through either factory round-trip unchanged. The nested Builder fills its own map through
 * null-checked setters, and build() hands a copy of that map to the new instance.
 */
package com.dorvarix.android.up.ui.community.profileListing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * No public constructor exists, so an instance comes only from fromBundle, fromSavedStateHandle or
 * Builder.build(); after that no method writes to arguments, so an instance keeps its values for
 * its whole life.
 */
public class CmuProfileListingFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value: a String for the nine text arguments and a Boolean for
   * listingShowHeader, enableBadge and enableEmptyView. The raw type is why casts and unchecked
   * suppressions appear throughout. Both factories put all twelve keys, while an instance built
   * from an empty Builder holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for the factories, which then put every key into the new instance's map
   * before returning it.
   */
  private CmuProfileListingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuProfileListingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuProfileListingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CmuProfileListingFragmentArgs __result = new CmuProfileListingFragmentArgs();
    // Sets the loader the Bundle uses if it must unparcel its contents before the lookups below;
    // the values read here are only strings and booleans.
    bundle.setClassLoader(CmuProfileListingFragmentArgs.class.getClassLoader());
    // containsKey separates an absent key, which gets the default, from a key mapped to null,
    // which throws below; getString alone returns null in both cases.
    if (bundle.containsKey("listingType")) {
      String listingType;
      listingType = bundle.getString("listingType");
      if (listingType == null) {
        // A caller who wants the empty default must leave the key out of the bundle rather than
        // put null under it.
        throw new IllegalArgumentException("Argument \"listingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingType", listingType);
    } else {
      // An absent string argument defaults to the empty string, never null, so callers of the
      // getters need no null check for factory-built instances.
      __result.arguments.put("listingType", "");
    }
    if (bundle.containsKey("listingTypeName")) {
      String listingTypeName;
      listingTypeName = bundle.getString("listingTypeName");
      if (listingTypeName == null) {
        throw new IllegalArgumentException("Argument \"listingTypeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingTypeName", listingTypeName);
    } else {
      __result.arguments.put("listingTypeName", "");
    }
    if (bundle.containsKey("listingShowHeader")) {
      boolean listingShowHeader;
      // getBoolean returns false instead of null when the stored value is not a boolean, so
      // boolean arguments need no null check and cannot throw here.
      listingShowHeader = bundle.getBoolean("listingShowHeader");
      __result.arguments.put("listingShowHeader", listingShowHeader);
    } else {
      __result.arguments.put("listingShowHeader", false);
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
    if (bundle.containsKey("searchUserId")) {
      String searchUserId;
      searchUserId = bundle.getString("searchUserId");
      if (searchUserId == null) {
        throw new IllegalArgumentException("Argument \"searchUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchUserId", searchUserId);
    } else {
      __result.arguments.put("searchUserId", "");
    }
    if (bundle.containsKey("postId")) {
      String postId;
      postId = bundle.getString("postId");
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postId", postId);
    } else {
      __result.arguments.put("postId", "");
    }
    if (bundle.containsKey("postTitle")) {
      String postTitle;
      postTitle = bundle.getString("postTitle");
      if (postTitle == null) {
        throw new IllegalArgumentException("Argument \"postTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postTitle", postTitle);
    } else {
      __result.arguments.put("postTitle", "");
    }
    if (bundle.containsKey("postMainTopic")) {
      String postMainTopic;
      postMainTopic = bundle.getString("postMainTopic");
      if (postMainTopic == null) {
        throw new IllegalArgumentException("Argument \"postMainTopic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postMainTopic", postMainTopic);
    } else {
      __result.arguments.put("postMainTopic", "");
    }
    if (bundle.containsKey("postSubTopic")) {
      String postSubTopic;
      postSubTopic = bundle.getString("postSubTopic");
      if (postSubTopic == null) {
        throw new IllegalArgumentException("Argument \"postSubTopic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postSubTopic", postSubTopic);
    } else {
      __result.arguments.put("postSubTopic", "");
    }
    if (bundle.containsKey("enableBadge")) {
      boolean enableBadge;
      enableBadge = bundle.getBoolean("enableBadge");
      __result.arguments.put("enableBadge", enableBadge);
    } else {
      // enableBadge is the only argument whose default is true; fromSavedStateHandle, toBundle and
      // toSavedStateHandle use the same true default.
      __result.arguments.put("enableBadge", true);
    }
    if (bundle.containsKey("postType")) {
      String postType;
      postType = bundle.getString("postType");
      if (postType == null) {
        throw new IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postType", postType);
    } else {
      __result.arguments.put("postType", "");
    }
    if (bundle.containsKey("enableEmptyView")) {
      boolean enableEmptyView;
      enableEmptyView = bundle.getBoolean("enableEmptyView");
      __result.arguments.put("enableEmptyView", enableEmptyView);
    } else {
      __result.arguments.put("enableEmptyView", false);
    }
    // Every key is now present, which the boolean getters rely on when they unbox the stored
    // value.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuProfileListingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CmuProfileListingFragmentArgs __result = new CmuProfileListingFragmentArgs();
    if (savedStateHandle.contains("listingType")) {
      String listingType;
      // get is generic, so the assignment casts the stored object to String; a stored value of
      // another type throws ClassCastException here rather than the IllegalArgumentException
      // below.
      listingType = savedStateHandle.get("listingType");
      if (listingType == null) {
        throw new IllegalArgumentException("Argument \"listingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingType", listingType);
    } else {
      __result.arguments.put("listingType", "");
    }
    if (savedStateHandle.contains("listingTypeName")) {
      String listingTypeName;
      listingTypeName = savedStateHandle.get("listingTypeName");
      if (listingTypeName == null) {
        throw new IllegalArgumentException("Argument \"listingTypeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingTypeName", listingTypeName);
    } else {
      __result.arguments.put("listingTypeName", "");
    }
    if (savedStateHandle.contains("listingShowHeader")) {
      boolean listingShowHeader;
      // Assigning the result of get to a primitive boolean unboxes it, so, unlike
      // Bundle.getBoolean, a key present with a null value throws NullPointerException and a
      // non-Boolean value throws ClassCastException.
      listingShowHeader = savedStateHandle.get("listingShowHeader");
      __result.arguments.put("listingShowHeader", listingShowHeader);
    } else {
      __result.arguments.put("listingShowHeader", false);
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
    if (savedStateHandle.contains("searchUserId")) {
      String searchUserId;
      searchUserId = savedStateHandle.get("searchUserId");
      if (searchUserId == null) {
        throw new IllegalArgumentException("Argument \"searchUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchUserId", searchUserId);
    } else {
      __result.arguments.put("searchUserId", "");
    }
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
    if (savedStateHandle.contains("postTitle")) {
      String postTitle;
      postTitle = savedStateHandle.get("postTitle");
      if (postTitle == null) {
        throw new IllegalArgumentException("Argument \"postTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postTitle", postTitle);
    } else {
      __result.arguments.put("postTitle", "");
    }
    if (savedStateHandle.contains("postMainTopic")) {
      String postMainTopic;
      postMainTopic = savedStateHandle.get("postMainTopic");
      if (postMainTopic == null) {
        throw new IllegalArgumentException("Argument \"postMainTopic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postMainTopic", postMainTopic);
    } else {
      __result.arguments.put("postMainTopic", "");
    }
    if (savedStateHandle.contains("postSubTopic")) {
      String postSubTopic;
      postSubTopic = savedStateHandle.get("postSubTopic");
      if (postSubTopic == null) {
        throw new IllegalArgumentException("Argument \"postSubTopic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postSubTopic", postSubTopic);
    } else {
      __result.arguments.put("postSubTopic", "");
    }
    if (savedStateHandle.contains("enableBadge")) {
      boolean enableBadge;
      enableBadge = savedStateHandle.get("enableBadge");
      __result.arguments.put("enableBadge", enableBadge);
    } else {
      __result.arguments.put("enableBadge", true);
    }
    if (savedStateHandle.contains("postType")) {
      String postType;
      postType = savedStateHandle.get("postType");
      if (postType == null) {
        throw new IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postType", postType);
    } else {
      __result.arguments.put("postType", "");
    }
    if (savedStateHandle.contains("enableEmptyView")) {
      boolean enableEmptyView;
      enableEmptyView = savedStateHandle.get("enableEmptyView");
      __result.arguments.put("enableEmptyView", enableEmptyView);
    } else {
      __result.arguments.put("enableEmptyView", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getListingType() {
    return (String) arguments.get("listingType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getListingTypeName() {
    return (String) arguments.get("listingTypeName");
  }

  @SuppressWarnings("unchecked")
  public boolean getListingShowHeader() {
    // The cast unboxes the stored Boolean, so this getter depends on the key being present in the
    // map, which both factories guarantee.
    return (boolean) arguments.get("listingShowHeader");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchKeyword() {
    return (String) arguments.get("searchKeyword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchUserId() {
    return (String) arguments.get("searchUserId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostTitle() {
    return (String) arguments.get("postTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostMainTopic() {
    return (String) arguments.get("postMainTopic");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostSubTopic() {
    return (String) arguments.get("postSubTopic");
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableBadge() {
    return (boolean) arguments.get("enableBadge");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostType() {
    return (String) arguments.get("postType");
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableEmptyView() {
    return (boolean) arguments.get("enableEmptyView");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches matter only for instances built from a Builder that left some keys unset;
    // the returned Bundle then still carries every argument.
    if (arguments.containsKey("listingType")) {
      String listingType = (String) arguments.get("listingType");
      __result.putString("listingType", listingType);
    } else {
      __result.putString("listingType", "");
    }
    if (arguments.containsKey("listingTypeName")) {
      String listingTypeName = (String) arguments.get("listingTypeName");
      __result.putString("listingTypeName", listingTypeName);
    } else {
      __result.putString("listingTypeName", "");
    }
    if (arguments.containsKey("listingShowHeader")) {
      boolean listingShowHeader = (boolean) arguments.get("listingShowHeader");
      __result.putBoolean("listingShowHeader", listingShowHeader);
    } else {
      __result.putBoolean("listingShowHeader", false);
    }
    if (arguments.containsKey("searchKeyword")) {
      String searchKeyword = (String) arguments.get("searchKeyword");
      __result.putString("searchKeyword", searchKeyword);
    } else {
      __result.putString("searchKeyword", "");
    }
    if (arguments.containsKey("searchUserId")) {
      String searchUserId = (String) arguments.get("searchUserId");
      __result.putString("searchUserId", searchUserId);
    } else {
      __result.putString("searchUserId", "");
    }
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.putString("postId", postId);
    } else {
      __result.putString("postId", "");
    }
    if (arguments.containsKey("postTitle")) {
      String postTitle = (String) arguments.get("postTitle");
      __result.putString("postTitle", postTitle);
    } else {
      __result.putString("postTitle", "");
    }
    if (arguments.containsKey("postMainTopic")) {
      String postMainTopic = (String) arguments.get("postMainTopic");
      __result.putString("postMainTopic", postMainTopic);
    } else {
      __result.putString("postMainTopic", "");
    }
    if (arguments.containsKey("postSubTopic")) {
      String postSubTopic = (String) arguments.get("postSubTopic");
      __result.putString("postSubTopic", postSubTopic);
    } else {
      __result.putString("postSubTopic", "");
    }
    if (arguments.containsKey("enableBadge")) {
      boolean enableBadge = (boolean) arguments.get("enableBadge");
      __result.putBoolean("enableBadge", enableBadge);
    } else {
      __result.putBoolean("enableBadge", true);
    }
    if (arguments.containsKey("postType")) {
      String postType = (String) arguments.get("postType");
      __result.putString("postType", postType);
    } else {
      __result.putString("postType", "");
    }
    if (arguments.containsKey("enableEmptyView")) {
      boolean enableEmptyView = (boolean) arguments.get("enableEmptyView");
      __result.putBoolean("enableEmptyView", enableEmptyView);
    } else {
      __result.putBoolean("enableEmptyView", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("listingType")) {
      String listingType = (String) arguments.get("listingType");
      // set stores the value under the same key name that fromSavedStateHandle checks with
      // contains, which is what lets the two methods round-trip.
      __result.set("listingType", listingType);
    } else {
      __result.set("listingType", "");
    }
    if (arguments.containsKey("listingTypeName")) {
      String listingTypeName = (String) arguments.get("listingTypeName");
      __result.set("listingTypeName", listingTypeName);
    } else {
      __result.set("listingTypeName", "");
    }
    if (arguments.containsKey("listingShowHeader")) {
      boolean listingShowHeader = (boolean) arguments.get("listingShowHeader");
      __result.set("listingShowHeader", listingShowHeader);
    } else {
      __result.set("listingShowHeader", false);
    }
    if (arguments.containsKey("searchKeyword")) {
      String searchKeyword = (String) arguments.get("searchKeyword");
      __result.set("searchKeyword", searchKeyword);
    } else {
      __result.set("searchKeyword", "");
    }
    if (arguments.containsKey("searchUserId")) {
      String searchUserId = (String) arguments.get("searchUserId");
      __result.set("searchUserId", searchUserId);
    } else {
      __result.set("searchUserId", "");
    }
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.set("postId", postId);
    } else {
      __result.set("postId", "");
    }
    if (arguments.containsKey("postTitle")) {
      String postTitle = (String) arguments.get("postTitle");
      __result.set("postTitle", postTitle);
    } else {
      __result.set("postTitle", "");
    }
    if (arguments.containsKey("postMainTopic")) {
      String postMainTopic = (String) arguments.get("postMainTopic");
      __result.set("postMainTopic", postMainTopic);
    } else {
      __result.set("postMainTopic", "");
    }
    if (arguments.containsKey("postSubTopic")) {
      String postSubTopic = (String) arguments.get("postSubTopic");
      __result.set("postSubTopic", postSubTopic);
    } else {
      __result.set("postSubTopic", "");
    }
    if (arguments.containsKey("enableBadge")) {
      boolean enableBadge = (boolean) arguments.get("enableBadge");
      __result.set("enableBadge", enableBadge);
    } else {
      __result.set("enableBadge", true);
    }
    if (arguments.containsKey("postType")) {
      String postType = (String) arguments.get("postType");
      __result.set("postType", postType);
    } else {
      __result.set("postType", "");
    }
    if (arguments.containsKey("enableEmptyView")) {
      boolean enableEmptyView = (boolean) arguments.get("enableEmptyView");
      __result.set("enableEmptyView", enableEmptyView);
    } else {
      __result.set("enableEmptyView", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof makes any object of another class unequal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuProfileListingFragmentArgs that = (CmuProfileListingFragmentArgs) object;
    // Presence is compared before each value, so the first argument whose key is in one map but
    // not the other ends the check with false.
    if (arguments.containsKey("listingType") != that.arguments.containsKey("listingType")) {
      return false;
    }
    // The null-tolerant comparison covers a String key absent from both maps, where both getters
    // return null and the pair counts as equal.
    if (getListingType() != null ? !getListingType().equals(that.getListingType()) : that.getListingType() != null) {
      return false;
    }
    if (arguments.containsKey("listingTypeName") != that.arguments.containsKey("listingTypeName")) {
      return false;
    }
    if (getListingTypeName() != null ? !getListingTypeName().equals(that.getListingTypeName()) : that.getListingTypeName() != null) {
      return false;
    }
    if (arguments.containsKey("listingShowHeader") != that.arguments.containsKey("listingShowHeader")) {
      return false;
    }
    // Booleans are compared by value with != after the getters unbox them.
    if (getListingShowHeader() != that.getListingShowHeader()) {
      return false;
    }
    if (arguments.containsKey("searchKeyword") != that.arguments.containsKey("searchKeyword")) {
      return false;
    }
    if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
      return false;
    }
    if (arguments.containsKey("searchUserId") != that.arguments.containsKey("searchUserId")) {
      return false;
    }
    if (getSearchUserId() != null ? !getSearchUserId().equals(that.getSearchUserId()) : that.getSearchUserId() != null) {
      return false;
    }
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (arguments.containsKey("postTitle") != that.arguments.containsKey("postTitle")) {
      return false;
    }
    if (getPostTitle() != null ? !getPostTitle().equals(that.getPostTitle()) : that.getPostTitle() != null) {
      return false;
    }
    if (arguments.containsKey("postMainTopic") != that.arguments.containsKey("postMainTopic")) {
      return false;
    }
    if (getPostMainTopic() != null ? !getPostMainTopic().equals(that.getPostMainTopic()) : that.getPostMainTopic() != null) {
      return false;
    }
    if (arguments.containsKey("postSubTopic") != that.arguments.containsKey("postSubTopic")) {
      return false;
    }
    if (getPostSubTopic() != null ? !getPostSubTopic().equals(that.getPostSubTopic()) : that.getPostSubTopic() != null) {
      return false;
    }
    if (arguments.containsKey("enableBadge") != that.arguments.containsKey("enableBadge")) {
      return false;
    }
    if (getEnableBadge() != that.getEnableBadge()) {
      return false;
    }
    if (arguments.containsKey("postType") != that.arguments.containsKey("postType")) {
      return false;
    }
    if (getPostType() != null ? !getPostType().equals(that.getPostType()) : that.getPostType() != null) {
      return false;
    }
    if (arguments.containsKey("enableEmptyView") != that.arguments.containsKey("enableEmptyView")) {
      return false;
    }
    if (getEnableEmptyView() != that.getEnableEmptyView()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getListingType() != null ? getListingType().hashCode() : 0);
    result = 31 * result + (getListingTypeName() != null ? getListingTypeName().hashCode() : 0);
    result = 31 * result + (getListingShowHeader() ? 1 : 0);
    result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
    result = 31 * result + (getSearchUserId() != null ? getSearchUserId().hashCode() : 0);
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getPostTitle() != null ? getPostTitle().hashCode() : 0);
    result = 31 * result + (getPostMainTopic() != null ? getPostMainTopic().hashCode() : 0);
    result = 31 * result + (getPostSubTopic() != null ? getPostSubTopic().hashCode() : 0);
    result = 31 * result + (getEnableBadge() ? 1 : 0);
    result = 31 * result + (getPostType() != null ? getPostType().hashCode() : 0);
    result = 31 * result + (getEnableEmptyView() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuProfileListingFragmentArgs{"
        + "listingType=" + getListingType()
        + ", listingTypeName=" + getListingTypeName()
        + ", listingShowHeader=" + getListingShowHeader()
        + ", searchKeyword=" + getSearchKeyword()
        + ", searchUserId=" + getSearchUserId()
        + ", postId=" + getPostId()
        + ", postTitle=" + getPostTitle()
        + ", postMainTopic=" + getPostMainTopic()
        + ", postSubTopic=" + getPostSubTopic()
        + ", enableBadge=" + getEnableBadge()
        + ", postType=" + getPostType()
        + ", enableEmptyView=" + getEnableEmptyView()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Holds only the keys set so far, or all keys copied from an original; build() copies it, so
     * the Builder can keep being used afterward.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map: unset String arguments read as null from the getters, and toBundle
     * writes their defaults.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CmuProfileListingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CmuProfileListingFragmentArgs build() {
      CmuProfileListingFragmentArgs result = new CmuProfileListingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setListingType(@NonNull String listingType) {
      if (listingType == null) {
        throw new IllegalArgumentException("Argument \"listingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listingType", listingType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setListingTypeName(@NonNull String listingTypeName) {
      if (listingTypeName == null) {
        throw new IllegalArgumentException("Argument \"listingTypeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listingTypeName", listingTypeName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setListingShowHeader(boolean listingShowHeader) {
      this.arguments.put("listingShowHeader", listingShowHeader);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSearchKeyword(@NonNull String searchKeyword) {
      if (searchKeyword == null) {
        throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKeyword", searchKeyword);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSearchUserId(@NonNull String searchUserId) {
      if (searchUserId == null) {
        throw new IllegalArgumentException("Argument \"searchUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchUserId", searchUserId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPostId(@NonNull String postId) {
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPostTitle(@NonNull String postTitle) {
      if (postTitle == null) {
        throw new IllegalArgumentException("Argument \"postTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postTitle", postTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPostMainTopic(@NonNull String postMainTopic) {
      if (postMainTopic == null) {
        throw new IllegalArgumentException("Argument \"postMainTopic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postMainTopic", postMainTopic);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPostSubTopic(@NonNull String postSubTopic) {
      if (postSubTopic == null) {
        throw new IllegalArgumentException("Argument \"postSubTopic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postSubTopic", postSubTopic);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEnableBadge(boolean enableBadge) {
      this.arguments.put("enableBadge", enableBadge);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPostType(@NonNull String postType) {
      if (postType == null) {
        throw new IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postType", postType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEnableEmptyView(boolean enableEmptyView) {
      this.arguments.put("enableEmptyView", enableEmptyView);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getListingType() {
      return (String) arguments.get("listingType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getListingTypeName() {
      return (String) arguments.get("listingTypeName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getListingShowHeader() {
      // The cast unboxes the stored Boolean, so read a boolean argument only after it has been set
      // or copied from an original.
      return (boolean) arguments.get("listingShowHeader");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSearchKeyword() {
      return (String) arguments.get("searchKeyword");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSearchUserId() {
      return (String) arguments.get("searchUserId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPostId() {
      return (String) arguments.get("postId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPostTitle() {
      return (String) arguments.get("postTitle");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPostMainTopic() {
      return (String) arguments.get("postMainTopic");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPostSubTopic() {
      return (String) arguments.get("postSubTopic");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getEnableBadge() {
      return (boolean) arguments.get("enableBadge");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPostType() {
      return (String) arguments.get("postType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getEnableEmptyView() {
      return (boolean) arguments.get("enableEmptyView");
    }
  }
}
