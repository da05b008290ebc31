/*
 * Holds the five navigation arguments of the profile slider screen in a map and converts them to
 * and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key and
 * fall back to a default when it is absent: "FOLLOWING_TAG", 0, empty strings or false. They
 * reject a present String key whose value is null. toBundle and toSavedStateHandle write every key
 * back, using the same defaults for any that are missing. Builder is a second route that collects
 * values through null-checking setters, and build copies them into a new instance.
 */
package com.dorvarix.android.up.ui.community.profileListingSlider;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuProfileSliderFragmentArgs implements NavArgs {
  /**
   * Map from argument name to its boxed value. An instance from fromBundle or fromSavedStateHandle
   * holds all five keys. One from Builder holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CmuProfileSliderFragmentArgs that = (CmuProfileSliderFragmentArgs) object;
    // Each argument is checked in two steps: both sides must agree on whether the key is present,
    // then on its value. String values use null-safe equals.
    if (arguments.containsKey("followingListingType") != that.arguments.containsKey("followingListingType")) {
      return false;
    }
    if (getFollowingListingType() != null ? !getFollowingListingType().equals(that.getFollowingListingType()) : that.getFollowingListingType() != null) {
      return false;
    }
    if (arguments.containsKey("sliderPosition") != that.arguments.containsKey("sliderPosition")) {
      return false;
    }
    // Both getters unbox a stored Integer, so this comparison needs sliderPosition present on both
    // sides; the same holds for isMerchant below.
    if (getSliderPosition() != that.getSliderPosition()) {
      return false;
    }
    if (arguments.containsKey("searchUserId") != that.arguments.containsKey("searchUserId")) {
      return false;
    }
    if (getSearchUserId() != null ? !getSearchUserId().equals(that.getSearchUserId()) : that.getSearchUserId() != null) {
      return false;
    }
    if (arguments.containsKey("searchUserName") != that.arguments.containsKey("searchUserName")) {
      return false;
    }
    if (getSearchUserName() != null ? !getSearchUserName().equals(that.getSearchUserName()) : that.getSearchUserName() != null) {
      return false;
    }
    if (arguments.containsKey("isMerchant") != that.arguments.containsKey("isMerchant")) {
      return false;
    }
    if (getIsMerchant() != that.getIsMerchant()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same five values that equals compares, with 0 for a null String and 1 or 0 for
    // isMerchant, so equal instances get equal codes. For example, a null followingListingType
    // gives 31*1+0 = 31, and a sliderPosition of 2 then gives 31*31+2 = 963.
    int result = 1;
    result = 31 * result + (getFollowingListingType() != null ? getFollowingListingType().hashCode() : 0);
    result = 31 * result + getSliderPosition();
    result = 31 * result + (getSearchUserId() != null ? getSearchUserId().hashCode() : 0);
    result = 31 * result + (getSearchUserName() != null ? getSearchUserName().hashCode() : 0);
    result = 31 * result + (getIsMerchant() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an unset String argument prints as null.
    return "CmuProfileSliderFragmentArgs{"
        + "followingListingType=" + getFollowingListingType()
        + ", sliderPosition=" + getSliderPosition()
        + ", searchUserId=" + getSearchUserId()
        + ", searchUserName=" + getSearchUserName()
        + ", isMerchant=" + getIsMerchant()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into this builder's own map, so later setters change only the
     * builder and never the original instance.
     */
    public Builder(CmuProfileSliderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys. An instance built without any setters lacks every argument, and its
     * String getters return null.
     */
    public Builder() {
    }

    public CmuProfileSliderFragmentArgs build() {
      // The private constructor copies the map, so reusing or changing this builder after build
      // leaves the returned instance untouched.
      CmuProfileSliderFragmentArgs result = new CmuProfileSliderFragmentArgs(arguments);
      return result;
    }

    public Builder setFollowingListingType(String followingListingType) {
      // Rejecting null here keeps every stored String key mapped to a real value; setSearchUserId
      // and setSearchUserName follow the same rule.
      if (followingListingType == null) {
        throw new IllegalArgumentException("Argument \"followingListingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("followingListingType", followingListingType);
      return this;
    }

    public Builder setSliderPosition(int sliderPosition) {
      // The int is autoboxed to an Integer, which the int getters cast back.
      this.arguments.put("sliderPosition", sliderPosition);
      return this;
    }

    public Builder setSearchUserId(String searchUserId) {
      if (searchUserId == null) {
        throw new IllegalArgumentException("Argument \"searchUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchUserId", searchUserId);
      return this;
    }

    public Builder setSearchUserName(String searchUserName) {
      if (searchUserName == null) {
        throw new IllegalArgumentException("Argument \"searchUserName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchUserName", searchUserName);
      return this;
    }

    public Builder setIsMerchant(boolean isMerchant) {
      this.arguments.put("isMerchant", isMerchant);
      return this;
    }

    public String getFollowingListingType() {
      return (String) arguments.get("followingListingType");
    }

    @SuppressWarnings("unchecked")
    public int getSliderPosition() {
      // Unboxing an absent entry throws NullPointerException, so call this only after
      // setSliderPosition or after copying an original that holds the key. The same holds for
      // getIsMerchant.
      return (int) arguments.get("sliderPosition");
    }

    public String getSearchUserId() {
      return (String) arguments.get("searchUserId");
    }

    public String getSearchUserName() {
      return (String) arguments.get("searchUserName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMerchant() {
      return (boolean) arguments.get("isMerchant");
    }
  }

  /**
   * Empty instance used by fromBundle and fromSavedStateHandle, which then fill its map directly.
   */
  private CmuProfileSliderFragmentArgs() {
  }

  /**
   * Copies the entries so the instance does not share the builder's map.
   */
  private CmuProfileSliderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuProfileSliderFragmentArgs fromBundle(Bundle bundle) {
    CmuProfileSliderFragmentArgs __result = new CmuProfileSliderFragmentArgs();
    // Sets the class loader before any read, so the bundle's contents are unparcelled with this
    // class's loader.
    bundle.setClassLoader(CmuProfileSliderFragmentArgs.class.getClassLoader());
    // Each key follows one pattern: if present, read it, throwing IllegalArgumentException for a
    // null String; if absent, store the default. For example, a bundle holding only
    // sliderPosition=3 gives "FOLLOWING_TAG", 3, two empty strings and false.
    if (bundle.containsKey("followingListingType")) {
      String followingListingType;
      followingListingType = bundle.getString("followingListingType");
      if (followingListingType == null) {
        throw new IllegalArgumentException("Argument \"followingListingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("followingListingType", followingListingType);
    } else {
      __result.arguments.put("followingListingType", "FOLLOWING_TAG");
    }
    if (bundle.containsKey("sliderPosition")) {
      int sliderPosition;
      sliderPosition = bundle.getInt("sliderPosition");
      __result.arguments.put("sliderPosition", sliderPosition);
    } else {
      __result.arguments.put("sliderPosition", 0);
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
    if (bundle.containsKey("searchUserName")) {
      String searchUserName;
      searchUserName = bundle.getString("searchUserName");
      if (searchUserName == null) {
        throw new IllegalArgumentException("Argument \"searchUserName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchUserName", searchUserName);
    } else {
      __result.arguments.put("searchUserName", "");
    }
    if (bundle.containsKey("isMerchant")) {
      boolean isMerchant;
      isMerchant = bundle.getBoolean("isMerchant");
      __result.arguments.put("isMerchant", isMerchant);
    } else {
      __result.arguments.put("isMerchant", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CmuProfileSliderFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuProfileSliderFragmentArgs __result = new CmuProfileSliderFragmentArgs();
    // Uses the same defaults and the same null rule as fromBundle, but reads from a
    // SavedStateHandle, which needs no class loader.
    if (savedStateHandle.contains("followingListingType")) {
      String followingListingType;
      followingListingType = savedStateHandle.get("followingListingType");
      if (followingListingType == null) {
        throw new IllegalArgumentException("Argument \"followingListingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("followingListingType", followingListingType);
    } else {
      __result.arguments.put("followingListingType", "FOLLOWING_TAG");
    }
    if (savedStateHandle.contains("sliderPosition")) {
      int sliderPosition;
      // Assigning the result to an int unboxes it, so a present key holding null throws
      // NullPointerException here rather than IllegalArgumentException. The same applies to
      // isMerchant.
      sliderPosition = savedStateHandle.get("sliderPosition");
      __result.arguments.put("sliderPosition", sliderPosition);
    } else {
      __result.arguments.put("sliderPosition", 0);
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
    if (savedStateHandle.contains("searchUserName")) {
      String searchUserName;
      searchUserName = savedStateHandle.get("searchUserName");
      if (searchUserName == null) {
        throw new IllegalArgumentException("Argument \"searchUserName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchUserName", searchUserName);
    } else {
      __result.arguments.put("searchUserName", "");
    }
    if (savedStateHandle.contains("isMerchant")) {
      boolean isMerchant;
      isMerchant = savedStateHandle.get("isMerchant");
      __result.arguments.put("isMerchant", isMerchant);
    } else {
      __result.arguments.put("isMerchant", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFollowingListingType() {
    return (String) arguments.get("followingListingType");
  }

  @SuppressWarnings("unchecked")
  public int getSliderPosition() {
    return (int) arguments.get("sliderPosition");
  }

  @SuppressWarnings("unchecked")
  public String getSearchUserId() {
    return (String) arguments.get("searchUserId");
  }

  @SuppressWarnings("unchecked")
  public String getSearchUserName() {
    return (String) arguments.get("searchUserName");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMerchant() {
    return (boolean) arguments.get("isMerchant");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("followingListingType")) {
      String followingListingType = (String) arguments.get("followingListingType");
      __result.putString("followingListingType", followingListingType);
    } else {
      __result.putString("followingListingType", "FOLLOWING_TAG");
    }
    if (arguments.containsKey("sliderPosition")) {
      int sliderPosition = (int) arguments.get("sliderPosition");
      __result.putInt("sliderPosition", sliderPosition);
    } else {
      __result.putInt("sliderPosition", 0);
    }
    if (arguments.containsKey("searchUserId")) {
      String searchUserId = (String) arguments.get("searchUserId");
      __result.putString("searchUserId", searchUserId);
    } else {
      __result.putString("searchUserId", "");
    }
    if (arguments.containsKey("searchUserName")) {
      String searchUserName = (String) arguments.get("searchUserName");
      __result.putString("searchUserName", searchUserName);
    } else {
      __result.putString("searchUserName", "");
    }
    if (arguments.containsKey("isMerchant")) {
      boolean isMerchant = (boolean) arguments.get("isMerchant");
      __result.putBoolean("isMerchant", isMerchant);
    } else {
      __result.putBoolean("isMerchant", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("followingListingType")) {
      String followingListingType = (String) arguments.get("followingListingType");
      __result.set("followingListingType", followingListingType);
    } else {
      __result.set("followingListingType", "FOLLOWING_TAG");
    }
    if (arguments.containsKey("sliderPosition")) {
      int sliderPosition = (int) arguments.get("sliderPosition");
      __result.set("sliderPosition", sliderPosition);
    } else {
      __result.set("sliderPosition", 0);
    }
    if (arguments.containsKey("searchUserId")) {
      String searchUserId = (String) arguments.get("searchUserId");
      __result.set("searchUserId", searchUserId);
    } else {
      __result.set("searchUserId", "");
    }
    if (arguments.containsKey("searchUserName")) {
      String searchUserName = (String) arguments.get("searchUserName");
      __result.set("searchUserName", searchUserName);
    } else {
      __result.set("searchUserName", "");
    }
    if (arguments.containsKey("isMerchant")) {
      boolean isMerchant = (boolean) arguments.get("isMerchant");
      __result.set("isMerchant", isMerchant);
    } else {
      __result.set("isMerchant", false);
    }
    return __result;
  }
}
