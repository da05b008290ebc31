/*
 * Holds the eleven arguments of the post listing screen in one untyped map and converts them to
 * and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key in
 * turn. A key that is present but null fails with IllegalArgumentException, and an absent key gets
 * a default ("", 0 or false), so an instance made either way holds all eleven keys. The getters
 * cast straight out of the map, and toBundle and toSavedStateHandle write every key back with the
 * same defaults. The nested Builder fills its own map key by key and hands it to the private
 * constructor, so its instances hold only the keys that were set or copied.
 */
package com.dorvarix.android.up.ui.community.postListing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostListingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. Values are String, Integer or Boolean boxes; the map is raw, so
   * each getter casts its entry back to the expected type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; fromBundle and fromSavedStateHandle then put every key themselves.
   */
  private CmuPostListingFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later puts on the Builder's map do not
   * reach this instance.
   */
  @SuppressWarnings("unchecked")
  private CmuPostListingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys one by one, in the same order as the getters. The first present-but-null string
   * aborts the whole call with IllegalArgumentException, so no partly filled instance escapes.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuPostListingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CmuPostListingFragmentArgs __result = new CmuPostListingFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its values, before any key is read.
    bundle.setClassLoader(CmuPostListingFragmentArgs.class.getClassLoader());
    // containsKey separates two cases: an absent key gets the default "", while a key mapped to
    // null throws below. Example: a bundle without "tagItem" gives getTagItem() == "", but a
    // bundle with "tagItem" set to null fails.
    if (bundle.containsKey("tagItem")) {
      String tagItem;
      // getString also yields null when the key holds a non-String value, so a wrongly typed
      // tagItem fails the same way as an explicit null.
      tagItem = bundle.getString("tagItem");
      if (tagItem == null) {
        throw new IllegalArgumentException("Argument \"tagItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagItem", tagItem);
    } else {
      __result.arguments.put("tagItem", "");
    }
    if (bundle.containsKey("sliderPosition")) {
      int sliderPosition;
      // getInt gives 0 when the stored value is not an int, so a wrongly typed sliderPosition
      // reads the same as an absent one. Any int, including a negative one, is accepted.
      sliderPosition = bundle.getInt("sliderPosition");
      __result.arguments.put("sliderPosition", sliderPosition);
    } else {
      __result.arguments.put("sliderPosition", 0);
    }
    if (bundle.containsKey("isShowHeader")) {
      boolean isShowHeader;
      // getBoolean gives false for a value that is not a boolean, which matches the default for an
      // absent key.
      isShowHeader = bundle.getBoolean("isShowHeader");
      __result.arguments.put("isShowHeader", isShowHeader);
    } else {
      __result.arguments.put("isShowHeader", false);
    }
    // pageType follows the same absent/null rule as tagItem. Any string, including "", is
    // accepted, with no check against a set of page types.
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
    // The three bookmark keys are independent. Each one defaults to "" on its own, and nothing
    // checks that they are set together.
    if (bundle.containsKey("bookmarkUserId")) {
      String bookmarkUserId;
      bookmarkUserId = bundle.getString("bookmarkUserId");
      if (bookmarkUserId == null) {
        throw new IllegalArgumentException("Argument \"bookmarkUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkUserId", bookmarkUserId);
    } else {
      __result.arguments.put("bookmarkUserId", "");
    }
    if (bundle.containsKey("bookmarkFolderId")) {
      String bookmarkFolderId;
      bookmarkFolderId = bundle.getString("bookmarkFolderId");
      if (bookmarkFolderId == null) {
        throw new IllegalArgumentException("Argument \"bookmarkFolderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkFolderId", bookmarkFolderId);
    } else {
      __result.arguments.put("bookmarkFolderId", "");
    }
    if (bundle.containsKey("bookmarkFolderType")) {
      String bookmarkFolderType;
      bookmarkFolderType = bundle.getString("bookmarkFolderType");
      if (bookmarkFolderType == null) {
        throw new IllegalArgumentException("Argument \"bookmarkFolderType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkFolderType", bookmarkFolderType);
    } else {
      __result.arguments.put("bookmarkFolderType", "");
    }
    // Coordinates are kept as text. No parsing or range check happens here, so "", "abc" or "91.5"
    // all pass through unchanged.
    if (bundle.containsKey("gpsLat")) {
      String gpsLat;
      gpsLat = bundle.getString("gpsLat");
      if (gpsLat == null) {
        throw new IllegalArgumentException("Argument \"gpsLat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gpsLat", gpsLat);
    } else {
      __result.arguments.put("gpsLat", "");
    }
    if (bundle.containsKey("gpsLong")) {
      String gpsLong;
      gpsLong = bundle.getString("gpsLong");
      if (gpsLong == null) {
        throw new IllegalArgumentException("Argument \"gpsLong\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gpsLong", gpsLong);
    } else {
      __result.arguments.put("gpsLong", "");
    }
    // distract follows the same string rule: it throws when present but null and defaults to ""
    // when absent.
    if (bundle.containsKey("distract")) {
      String distract;
      distract = bundle.getString("distract");
      if (distract == null) {
        throw new IllegalArgumentException("Argument \"distract\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("distract", distract);
    } else {
      __result.arguments.put("distract", "");
    }
    // Every key is present at this point, so all getters on the result return non-null values
    // without unboxing failures.
    return __result;
  }

  /**
   * Uses the same key-by-key rules and defaults as fromBundle, reading from a SavedStateHandle
   * instead. There is no class loader step here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CmuPostListingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CmuPostListingFragmentArgs __result = new CmuPostListingFragmentArgs();
    if (savedStateHandle.contains("tagItem")) {
      String tagItem;
      // get is generic and its result is assigned to String. A stored value of another type
      // therefore fails with ClassCastException here, not with the IllegalArgumentException below.
      tagItem = savedStateHandle.get("tagItem");
      if (tagItem == null) {
        throw new IllegalArgumentException("Argument \"tagItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagItem", tagItem);
    } else {
      __result.arguments.put("tagItem", "");
    }
    if (savedStateHandle.contains("sliderPosition")) {
      int sliderPosition;
      // The Integer from get is unboxed into an int. A key that is present but holds null throws
      // NullPointerException, and a non-Integer value throws ClassCastException.
      sliderPosition = savedStateHandle.get("sliderPosition");
      __result.arguments.put("sliderPosition", sliderPosition);
    } else {
      __result.arguments.put("sliderPosition", 0);
    }
    if (savedStateHandle.contains("isShowHeader")) {
      boolean isShowHeader;
      // Unboxing works as for sliderPosition: a null Boolean under a present key throws
      // NullPointerException instead of falling back to false.
      isShowHeader = savedStateHandle.get("isShowHeader");
      __result.arguments.put("isShowHeader", isShowHeader);
    } else {
      __result.arguments.put("isShowHeader", false);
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
    if (savedStateHandle.contains("bookmarkUserId")) {
      String bookmarkUserId;
      bookmarkUserId = savedStateHandle.get("bookmarkUserId");
      if (bookmarkUserId == null) {
        throw new IllegalArgumentException("Argument \"bookmarkUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkUserId", bookmarkUserId);
    } else {
      __result.arguments.put("bookmarkUserId", "");
    }
    if (savedStateHandle.contains("bookmarkFolderId")) {
      String bookmarkFolderId;
      bookmarkFolderId = savedStateHandle.get("bookmarkFolderId");
      if (bookmarkFolderId == null) {
        throw new IllegalArgumentException("Argument \"bookmarkFolderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkFolderId", bookmarkFolderId);
    } else {
      __result.arguments.put("bookmarkFolderId", "");
    }
    if (savedStateHandle.contains("bookmarkFolderType")) {
      String bookmarkFolderType;
      bookmarkFolderType = savedStateHandle.get("bookmarkFolderType");
      if (bookmarkFolderType == null) {
        throw new IllegalArgumentException("Argument \"bookmarkFolderType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkFolderType", bookmarkFolderType);
    } else {
      __result.arguments.put("bookmarkFolderType", "");
    }
    if (savedStateHandle.contains("gpsLat")) {
      String gpsLat;
      gpsLat = savedStateHandle.get("gpsLat");
      if (gpsLat == null) {
        throw new IllegalArgumentException("Argument \"gpsLat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gpsLat", gpsLat);
    } else {
      __result.arguments.put("gpsLat", "");
    }
    if (savedStateHandle.contains("gpsLong")) {
      String gpsLong;
      gpsLong = savedStateHandle.get("gpsLong");
      if (gpsLong == null) {
        throw new IllegalArgumentException("Argument \"gpsLong\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gpsLong", gpsLong);
    } else {
      __result.arguments.put("gpsLong", "");
    }
    if (savedStateHandle.contains("distract")) {
      String distract;
      distract = savedStateHandle.get("distract");
      if (distract == null) {
        throw new IllegalArgumentException("Argument \"distract\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("distract", distract);
    } else {
      __result.arguments.put("distract", "");
    }
    // As with fromBundle, the result holds all eleven keys.
    return __result;
  }

  /**
   * Returns the stored string. It is never null after either factory, but it is null for a
   * Builder-built instance whose tagItem was never set or copied.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTagItem() {
    return (String) arguments.get("tagItem");
  }

  /**
   * Unboxes the stored Integer, so the key must be present. A Builder that never set or copied
   * sliderPosition leaves it absent, and this cast then throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public int getSliderPosition() {
    return (int) arguments.get("sliderPosition");
  }

  /**
   * Has the same presence requirement as getSliderPosition, because the absent value is null and
   * cannot be cast to boolean.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsShowHeader() {
    return (boolean) arguments.get("isShowHeader");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPageType() {
    return (String) arguments.get("pageType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchKeyword() {
    return (String) arguments.get("searchKeyword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookmarkUserId() {
    return (String) arguments.get("bookmarkUserId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookmarkFolderId() {
    return (String) arguments.get("bookmarkFolderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookmarkFolderType() {
    return (String) arguments.get("bookmarkFolderType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGpsLat() {
    return (String) arguments.get("gpsLat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGpsLong() {
    return (String) arguments.get("gpsLong");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDistract() {
    return (String) arguments.get("distract");
  }

  /**
   * Writes all eleven keys, using the same defaults as fromBundle for any absent key.
   * fromBundle(toBundle()) therefore always yields a fully populated instance, and that instance
   * equals this one whenever this one held every key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Presence is tested with containsKey, not with a null value, because a Builder-built instance
    // may lack keys. The factories and the setters never store null.
    if (arguments.containsKey("tagItem")) {
      String tagItem = (String) arguments.get("tagItem");
      __result.putString("tagItem", tagItem);
    } else {
      __result.putString("tagItem", "");
    }
    if (arguments.containsKey("sliderPosition")) {
      // The cast to int is safe here because the key is present, and every path that puts
      // sliderPosition stores an Integer.
      int sliderPosition = (int) arguments.get("sliderPosition");
      __result.putInt("sliderPosition", sliderPosition);
    } else {
      __result.putInt("sliderPosition", 0);
    }
    if (arguments.containsKey("isShowHeader")) {
      boolean isShowHeader = (boolean) arguments.get("isShowHeader");
      __result.putBoolean("isShowHeader", isShowHeader);
    } else {
      __result.putBoolean("isShowHeader", false);
    }
    if (arguments.containsKey("pageType")) {
      String pageType = (String) arguments.get("pageType");
      __result.putString("pageType", pageType);
    } else {
      __result.putString("pageType", "");
    }
    if (arguments.containsKey("searchKeyword")) {
      String searchKeyword = (String) arguments.get("searchKeyword");
      __result.putString("searchKeyword", searchKeyword);
    } else {
      __result.putString("searchKeyword", "");
    }
    if (arguments.containsKey("bookmarkUserId")) {
      String bookmarkUserId = (String) arguments.get("bookmarkUserId");
      __result.putString("bookmarkUserId", bookmarkUserId);
    } else {
      __result.putString("bookmarkUserId", "");
    }
    if (arguments.containsKey("bookmarkFolderId")) {
      String bookmarkFolderId = (String) arguments.get("bookmarkFolderId");
      __result.putString("bookmarkFolderId", bookmarkFolderId);
    } else {
      __result.putString("bookmarkFolderId", "");
    }
    if (arguments.containsKey("bookmarkFolderType")) {
      String bookmarkFolderType = (String) arguments.get("bookmarkFolderType");
      __result.putString("bookmarkFolderType", bookmarkFolderType);
    } else {
      __result.putString("bookmarkFolderType", "");
    }
    if (arguments.containsKey("gpsLat")) {
      String gpsLat = (String) arguments.get("gpsLat");
      __result.putString("gpsLat", gpsLat);
    } else {
      __result.putString("gpsLat", "");
    }
    if (arguments.containsKey("gpsLong")) {
      String gpsLong = (String) arguments.get("gpsLong");
      __result.putString("gpsLong", gpsLong);
    } else {
      __result.putString("gpsLong", "");
    }
    if (arguments.containsKey("distract")) {
      String distract = (String) arguments.get("distract");
      __result.putString("distract", distract);
    } else {
      __result.putString("distract", "");
    }
    return __result;
  }

  /**
   * Builds a fresh, empty SavedStateHandle and sets all eleven keys with the same defaults as
   * toBundle. Passing the result to fromSavedStateHandle therefore never reaches the null or
   * missing-key branches.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tagItem")) {
      String tagItem = (String) arguments.get("tagItem");
      __result.set("tagItem", tagItem);
    } else {
      __result.set("tagItem", "");
    }
    if (arguments.containsKey("sliderPosition")) {
      int sliderPosition = (int) arguments.get("sliderPosition");
      __result.set("sliderPosition", sliderPosition);
    } else {
      __result.set("sliderPosition", 0);
    }
    if (arguments.containsKey("isShowHeader")) {
      boolean isShowHeader = (boolean) arguments.get("isShowHeader");
      __result.set("isShowHeader", isShowHeader);
    } else {
      __result.set("isShowHeader", false);
    }
    if (arguments.containsKey("pageType")) {
      String pageType = (String) arguments.get("pageType");
      __result.set("pageType", pageType);
    } else {
      __result.set("pageType", "");
    }
    if (arguments.containsKey("searchKeyword")) {
      String searchKeyword = (String) arguments.get("searchKeyword");
      __result.set("searchKeyword", searchKeyword);
    } else {
      __result.set("searchKeyword", "");
    }
    if (arguments.containsKey("bookmarkUserId")) {
      String bookmarkUserId = (String) arguments.get("bookmarkUserId");
      __result.set("bookmarkUserId", bookmarkUserId);
    } else {
      __result.set("bookmarkUserId", "");
    }
    if (arguments.containsKey("bookmarkFolderId")) {
      String bookmarkFolderId = (String) arguments.get("bookmarkFolderId");
      __result.set("bookmarkFolderId", bookmarkFolderId);
    } else {
      __result.set("bookmarkFolderId", "");
    }
    if (arguments.containsKey("bookmarkFolderType")) {
      String bookmarkFolderType = (String) arguments.get("bookmarkFolderType");
      __result.set("bookmarkFolderType", bookmarkFolderType);
    } else {
      __result.set("bookmarkFolderType", "");
    }
    if (arguments.containsKey("gpsLat")) {
      String gpsLat = (String) arguments.get("gpsLat");
      __result.set("gpsLat", gpsLat);
    } else {
      __result.set("gpsLat", "");
    }
    if (arguments.containsKey("gpsLong")) {
      String gpsLong = (String) arguments.get("gpsLong");
      __result.set("gpsLong", gpsLong);
    } else {
      __result.set("gpsLong", "");
    }
    if (arguments.containsKey("distract")) {
      String distract = (String) arguments.get("distract");
      __result.set("distract", distract);
    } else {
      __result.set("distract", "");
    }
    return __result;
  }

  /**
   * For each key in order, checks presence first and then the value, so the first difference
   * returns false. Example: an instance from an empty bundle holds tagItem "", while one from an
   * empty Builder lacks tagItem, so they differ at the first presence check.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass rather than instanceof, so only exact CmuPostListingFragmentArgs instances can
    // compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuPostListingFragmentArgs that = (CmuPostListingFragmentArgs) object;
    if (arguments.containsKey("tagItem") != that.arguments.containsKey("tagItem")) {
      return false;
    }
    // Strings are compared with equals. The null branch only matters when both sides lack the key,
    // since get then returns null on both.
    if (getTagItem() != null ? !getTagItem().equals(that.getTagItem()) : that.getTagItem() != null) {
      return false;
    }
    if (arguments.containsKey("sliderPosition") != that.arguments.containsKey("sliderPosition")) {
      return false;
    }
    // Primitive values are compared with != after unboxing. The presence check just above has
    // already ensured that both sides agree on whether the key exists.
    if (getSliderPosition() != that.getSliderPosition()) {
      return false;
    }
    if (arguments.containsKey("isShowHeader") != that.arguments.containsKey("isShowHeader")) {
      return false;
    }
    if (getIsShowHeader() != that.getIsShowHeader()) {
      return false;
    }
    if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
      return false;
    }
    if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
      return false;
    }
    if (arguments.containsKey("searchKeyword") != that.arguments.containsKey("searchKeyword")) {
      return false;
    }
    if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
      return false;
    }
    if (arguments.containsKey("bookmarkUserId") != that.arguments.containsKey("bookmarkUserId")) {
      return false;
    }
    if (getBookmarkUserId() != null ? !getBookmarkUserId().equals(that.getBookmarkUserId()) : that.getBookmarkUserId() != null) {
      return false;
    }
    if (arguments.containsKey("bookmarkFolderId") != that.arguments.containsKey("bookmarkFolderId")) {
      return false;
    }
    if (getBookmarkFolderId() != null ? !getBookmarkFolderId().equals(that.getBookmarkFolderId()) : that.getBookmarkFolderId() != null) {
      return false;
    }
    if (arguments.containsKey("bookmarkFolderType") != that.arguments.containsKey("bookmarkFolderType")) {
      return false;
    }
    if (getBookmarkFolderType() != null ? !getBookmarkFolderType().equals(that.getBookmarkFolderType()) : that.getBookmarkFolderType() != null) {
      return false;
    }
    if (arguments.containsKey("gpsLat") != that.arguments.containsKey("gpsLat")) {
      return false;
    }
    if (getGpsLat() != null ? !getGpsLat().equals(that.getGpsLat()) : that.getGpsLat() != null) {
      return false;
    }
    if (arguments.containsKey("gpsLong") != that.arguments.containsKey("gpsLong")) {
      return false;
    }
    if (getGpsLong() != null ? !getGpsLong().equals(that.getGpsLong()) : that.getGpsLong() != null) {
      return false;
    }
    if (arguments.containsKey("distract") != that.arguments.containsKey("distract")) {
      return false;
    }
    if (getDistract() != null ? !getDistract().equals(that.getDistract()) : that.getDistract() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the values in key order using the usual multiply-by-31 step, and a null string counts as
   * 0. Equal instances therefore hash equally. Example with all defaults: tagItem "" gives
   * 31*1+0=31, sliderPosition 0 gives 31*31+0=961, and isShowHeader false gives 961*31=29791.
   * Later steps may overflow and wrap silently in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTagItem() != null ? getTagItem().hashCode() : 0);
    result = 31 * result + getSliderPosition();
    result = 31 * result + (getIsShowHeader() ? 1 : 0);
    result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
    result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
    result = 31 * result + (getBookmarkUserId() != null ? getBookmarkUserId().hashCode() : 0);
    result = 31 * result + (getBookmarkFolderId() != null ? getBookmarkFolderId().hashCode() : 0);
    result = 31 * result + (getBookmarkFolderType() != null ? getBookmarkFolderType().hashCode() : 0);
    result = 31 * result + (getGpsLat() != null ? getGpsLat().hashCode() : 0);
    result = 31 * result + (getGpsLong() != null ? getGpsLong().hashCode() : 0);
    result = 31 * result + (getDistract() != null ? getDistract().hashCode() : 0);
    return result;
  }

  /**
   * Calls every getter, so it lists all eleven values by name, in the same order as equals and
   * hashCode.
   */
  @Override
  public String toString() {
    return "CmuPostListingFragmentArgs{"
        + "tagItem=" + getTagItem()
        + ", sliderPosition=" + getSliderPosition()
        + ", isShowHeader=" + getIsShowHeader()
        + ", pageType=" + getPageType()
        + ", searchKeyword=" + getSearchKeyword()
        + ", bookmarkUserId=" + getBookmarkUserId()
        + ", bookmarkFolderId=" + getBookmarkFolderId()
        + ", bookmarkFolderType=" + getBookmarkFolderType()
        + ", gpsLat=" + getGpsLat()
        + ", gpsLong=" + getGpsLong()
        + ", distract=" + getDistract()
        + "}";
  }

  /**
   * Collects arguments in its own map. Nothing is defaulted: keys that are never set stay absent,
   * and they are only filled in later by toBundle or toSavedStateHandle. Because the constructor
   * copies the map, one Builder can build several independent instances.
   */
  public static final class Builder {
    /**
     * Uses the same key names and boxed value types as the outer class's map, so putAll in either
     * direction keeps the getters' casts valid.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no keys, unlike fromBundle of an empty Bundle, which fills in every default.
     */
    public Builder() {
    }

    /**
     * Copies the original's entries, so setters called on this Builder leave the original
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull CmuPostListingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call creates a new instance from the current map. Calling set and then build again does
     * not change instances built earlier.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public CmuPostListingFragmentArgs build() {
      CmuPostListingFragmentArgs result = new CmuPostListingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTagItem(@NonNull String tagItem) {
      if (tagItem == null) {
        throw new IllegalArgumentException("Argument \"tagItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagItem", tagItem);
      return this;
    }

    /**
     * Accepts any int, including a negative one, and stores it autoboxed as an Integer, the type
     * that getSliderPosition casts back.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSliderPosition(int sliderPosition) {
      this.arguments.put("sliderPosition", sliderPosition);
      return this;
    }

    /**
     * Stores a boxed Boolean. Setting it is what makes getIsShowHeader usable on an instance built
     * from an empty Builder.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsShowHeader(boolean isShowHeader) {
      this.arguments.put("isShowHeader", isShowHeader);
      return this;
    }

    /**
     * Follows the same null rule as setTagItem. A later call replaces the earlier value for the
     * key instead of adding a second one.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPageType(@NonNull String pageType) {
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageType", pageType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchKeyword(@NonNull String searchKeyword) {
      if (searchKeyword == null) {
        throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchKeyword", searchKeyword);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookmarkUserId(@NonNull String bookmarkUserId) {
      if (bookmarkUserId == null) {
        throw new IllegalArgumentException("Argument \"bookmarkUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkUserId", bookmarkUserId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookmarkFolderId(@NonNull String bookmarkFolderId) {
      if (bookmarkFolderId == null) {
        throw new IllegalArgumentException("Argument \"bookmarkFolderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkFolderId", bookmarkFolderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookmarkFolderType(@NonNull String bookmarkFolderType) {
      if (bookmarkFolderType == null) {
        throw new IllegalArgumentException("Argument \"bookmarkFolderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkFolderType", bookmarkFolderType);
      return this;
    }

    /**
     * The value is stored exactly as given. No numeric format or coordinate range is checked,
     * matching how fromBundle treats gpsLat.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGpsLat(@NonNull String gpsLat) {
      if (gpsLat == null) {
        throw new IllegalArgumentException("Argument \"gpsLat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gpsLat", gpsLat);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGpsLong(@NonNull String gpsLong) {
      if (gpsLong == null) {
        throw new IllegalArgumentException("Argument \"gpsLong\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gpsLong", gpsLong);
      return this;
    }

    /**
     * Uses the same null rule as the other string setters. An empty string is accepted and stored
     * as is.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDistract(@NonNull String distract) {
      if (distract == null) {
        throw new IllegalArgumentException("Argument \"distract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("distract", distract);
      return this;
    }

    /**
     * Returns what was set or copied so far, or null if this key was never set. It reads the live
     * map, so it reflects setter calls made after construction.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTagItem() {
      return (String) arguments.get("tagItem");
    }

    /**
     * Unboxes the entry, so it throws NullPointerException until setSliderPosition has been called
     * or the key was copied from an existing instance.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSliderPosition() {
      return (int) arguments.get("sliderPosition");
    }

    /**
     * Has the same presence requirement as the int getter above.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsShowHeader() {
      return (boolean) arguments.get("isShowHeader");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPageType() {
      return (String) arguments.get("pageType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSearchKeyword() {
      return (String) arguments.get("searchKeyword");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBookmarkUserId() {
      return (String) arguments.get("bookmarkUserId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBookmarkFolderId() {
      return (String) arguments.get("bookmarkFolderId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBookmarkFolderType() {
      return (String) arguments.get("bookmarkFolderType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGpsLat() {
      return (String) arguments.get("gpsLat");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGpsLong() {
      return (String) arguments.get("gpsLong");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getDistract() {
      return (String) arguments.get("distract");
    }
  }
}
