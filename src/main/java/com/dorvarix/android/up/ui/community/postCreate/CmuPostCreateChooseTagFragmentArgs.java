/*
 * Carries three navigation arguments for a tag-choosing screen in a string-keyed map: an int
 * tagType and the strings selectedList and mainTagId. fromBundle fills the map from a Bundle, and
 * toBundle writes it back; both use 0 or "" for any key that is absent, so a round trip through
 * toBundle and fromBundle yields an equal object. The nested Builder collects values in its own
 * map, and build copies them into a new instance. mainTagId is kept non-null on both the Bundle
 * path and the Builder path, while selectedList may hold null.
 */
package com.dorvarix.android.up.ui.community.postCreate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostCreateChooseTagFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the getters cast entries back, so each key must
   * hold the type that its setter or fromBundle stores.
   */
  private final HashMap arguments = new HashMap();

  private CmuPostCreateChooseTagFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder do not reach this instance.
   */
  private CmuPostCreateChooseTagFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuPostCreateChooseTagFragmentArgs fromBundle(Bundle bundle) {
    CmuPostCreateChooseTagFragmentArgs __result = new CmuPostCreateChooseTagFragmentArgs();
    // Sets the class loader the Bundle uses to unpack its contents before any value is read.
    bundle.setClassLoader(CmuPostCreateChooseTagFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tagType")) {
      int tagType;
      tagType = bundle.getInt("tagType");
      __result.arguments.put("tagType", tagType);
    } else {
      __result.arguments.put("tagType", 0);
    }
    if (bundle.containsKey("selectedList")) {
      String selectedList;
      selectedList = bundle.getString("selectedList");
      __result.arguments.put("selectedList", selectedList);
    } else {
      // An absent key falls back to "", but a key present with a null value is stored as null,
      // unlike mainTagId below.
      __result.arguments.put("selectedList", "");
    }
    if (bundle.containsKey("mainTagId")) {
      String mainTagId;
      mainTagId = bundle.getString("mainTagId");
      // Rejects a key that exists with a null value by throwing IllegalArgumentException; a
      // missing key still gets "".
      if (mainTagId == null) {
        throw new IllegalArgumentException("Argument \"mainTagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mainTagId", mainTagId);
    } else {
      __result.arguments.put("mainTagId", "");
    }
    return __result;
  }

  public int getTagType() {
    // The unboxing cast throws NullPointerException if tagType was never put, which happens only
    // for an instance built from a Builder whose setTagType was not called.
    return (int) arguments.get("tagType");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedList() {
    return (String) arguments.get("selectedList");
  }

  @SuppressWarnings("unchecked")
  public String getMainTagId() {
    return (String) arguments.get("mainTagId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every key is written, with the same defaults as fromBundle, so the receiving side always
    // sees all three.
    if (arguments.containsKey("tagType")) {
      int tagType = (int) arguments.get("tagType");
      __result.putInt("tagType", tagType);
    } else {
      __result.putInt("tagType", 0);
    }
    if (arguments.containsKey("selectedList")) {
      String selectedList = (String) arguments.get("selectedList");
      __result.putString("selectedList", selectedList);
    } else {
      __result.putString("selectedList", "");
    }
    if (arguments.containsKey("mainTagId")) {
      String mainTagId = (String) arguments.get("mainTagId");
      __result.putString("mainTagId", mainTagId);
    } else {
      __result.putString("mainTagId", "");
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
    CmuPostCreateChooseTagFragmentArgs that = (CmuPostCreateChooseTagFragmentArgs) object;
    // Presence of each key is compared before its value, so selectedList absent and selectedList
    // present as null are unequal even though both getters return null.
    if (arguments.containsKey("tagType") != that.arguments.containsKey("tagType")) {
      return false;
    }
    if (getTagType() != that.getTagType()) {
      return false;
    }
    if (arguments.containsKey("selectedList") != that.arguments.containsKey("selectedList")) {
      return false;
    }
    if (getSelectedList() != null ? !getSelectedList().equals(that.getSelectedList()) : that.getSelectedList() != null) {
      return false;
    }
    if (arguments.containsKey("mainTagId") != that.arguments.containsKey("mainTagId")) {
      return false;
    }
    if (getMainTagId() != null ? !getMainTagId().equals(that.getMainTagId()) : that.getMainTagId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For tagType 2 with both strings "": 31*1+2 = 33, then 33*31+0 = 1023, then 1023*31+0 =
    // 31713; an empty string hashes to 0, and null also adds 0.
    result = 31 * result + getTagType();
    result = 31 * result + (getSelectedList() != null ? getSelectedList().hashCode() : 0);
    result = 31 * result + (getMainTagId() != null ? getMainTagId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CmuPostCreateChooseTagFragmentArgs{"
        + "tagType=" + getTagType()
        + ", selectedList=" + getSelectedList()
        + ", mainTagId=" + getMainTagId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so single values can be changed and
     * rebuilt.
     */
    public Builder(CmuPostCreateChooseTagFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CmuPostCreateChooseTagFragmentArgs build() {
      CmuPostCreateChooseTagFragmentArgs result = new CmuPostCreateChooseTagFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTagType(int tagType) {
      this.arguments.put("tagType", tagType);
      return this;
    }

    @NonNull
    public Builder setSelectedList(String selectedList) {
      this.arguments.put("selectedList", selectedList);
      return this;
    }

    @NonNull
    public Builder setMainTagId(String mainTagId) {
      // Applies the same non-null rule as fromBundle, checked as the value is set.
      if (mainTagId == null) {
        throw new IllegalArgumentException("Argument \"mainTagId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mainTagId", mainTagId);
      return this;
    }

    public int getTagType() {
      // Like the outer getter, this throws NullPointerException until setTagType has been called.
      return (int) arguments.get("tagType");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedList() {
      return (String) arguments.get("selectedList");
    }

    @SuppressWarnings("unchecked")
    public String getMainTagId() {
      return (String) arguments.get("mainTagId");
    }
  }
}
