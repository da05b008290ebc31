/*
 * Holds a fragment's two string navigation arguments, tagId and tagName, in a raw HashMap keyed by
 * argument name, and converts them to and from Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle turn a missing key into an empty string and throw IllegalArgumentException
 * for a key that is present with a null value. toBundle and toSavedStateHandle always write both
 * keys. Builder keeps its own map and build copies it into a new instance, so an instance from
 * Builder may lack a key that the readers would always have set.
 */
package com.dorvarix.android.up.ui.community.themeLanding;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuThemeLandingFragmentArgs implements NavArgs {
  /**
   * A key can be absent only in an instance built from a Builder whose setter for that key was
   * never called.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CmuThemeLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CmuThemeLandingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setter calls made on a Builder after build do not change an
    // instance it already returned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CmuThemeLandingFragmentArgs fromBundle(Bundle bundle) {
    CmuThemeLandingFragmentArgs __result = new CmuThemeLandingFragmentArgs();
    // Sets the class loader before any value is read, so the bundle is unparcelled with this
    // class's loader.
    bundle.setClassLoader(CmuThemeLandingFragmentArgs.class.getClassLoader());
    // Example: a bundle holding only tagName "news" yields tagId "" and tagName "news", while a
    // tagId key mapped to null throws.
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
    if (bundle.containsKey("tagName")) {
      String tagName;
      tagName = bundle.getString("tagName");
      if (tagName == null) {
        throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagName", tagName);
    } else {
      __result.arguments.put("tagName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CmuThemeLandingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuThemeLandingFragmentArgs __result = new CmuThemeLandingFragmentArgs();
    if (savedStateHandle.contains("tagId")) {
      String tagId;
      // get is generic, so a stored value that is not a String fails the implied cast with
      // ClassCastException before the null check is reached.
      tagId = savedStateHandle.get("tagId");
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagId", tagId);
    } else {
      __result.arguments.put("tagId", "");
    }
    if (savedStateHandle.contains("tagName")) {
      String tagName;
      tagName = savedStateHandle.get("tagName");
      if (tagName == null) {
        throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagName", tagName);
    } else {
      __result.arguments.put("tagName", "");
    }
    return __result;
  }

  /**
   * Returns null only when the key was never set, which can happen through Builder but not through
   * the two static readers.
   */
  @SuppressWarnings("unchecked")
  public String getTagId() {
    return (String) arguments.get("tagId");
  }

  @SuppressWarnings("unchecked")
  public String getTagName() {
    return (String) arguments.get("tagName");
  }

  /**
   * Writes both keys every time and puts an empty string in place of a missing one, so fromBundle
   * on the result never meets a missing key or a null value.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tagId")) {
      String tagId = (String) arguments.get("tagId");
      __result.putString("tagId", tagId);
    } else {
      __result.putString("tagId", "");
    }
    if (arguments.containsKey("tagName")) {
      String tagName = (String) arguments.get("tagName");
      __result.putString("tagName", tagName);
    } else {
      __result.putString("tagName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tagId")) {
      String tagId = (String) arguments.get("tagId");
      __result.set("tagId", tagId);
    } else {
      __result.set("tagId", "");
    }
    if (arguments.containsKey("tagName")) {
      String tagName = (String) arguments.get("tagName");
      __result.set("tagName", tagName);
    } else {
      __result.set("tagName", "");
    }
    return __result;
  }

  /**
   * Key presence and value are both compared, so an instance from an empty Builder and one read
   * from an empty bundle are unequal, even though their toBundle output is the same.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuThemeLandingFragmentArgs that = (CmuThemeLandingFragmentArgs) object;
    if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
      return false;
    }
    if (getTagId() != null ? !getTagId().equals(that.getTagId()) : that.getTagId() != null) {
      return false;
    }
    if (arguments.containsKey("tagName") != that.arguments.containsKey("tagName")) {
      return false;
    }
    if (getTagName() != null ? !getTagName().equals(that.getTagName()) : that.getTagName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Computes 31 * (31 + h(tagId)) + h(tagName) and counts a missing value as 0; equal instances
    // always agree because equals compares the same two values.
    int result = 1;
    result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
    result = 31 * result + (getTagName() != null ? getTagName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // A missing argument prints as null.
    return "CmuThemeLandingFragmentArgs{"
        + "tagId=" + getTagId()
        + ", tagName=" + getTagName()
        + "}";
  }

  /**
   * Collects values in a map separate from any instance; setters return this so calls can be
   * chained before build.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CmuThemeLandingFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CmuThemeLandingFragmentArgs build() {
      CmuThemeLandingFragmentArgs __result = new CmuThemeLandingFragmentArgs(arguments);
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTagId(String tagId) {
      // Null is rejected here as it is in the readers, so no stored value is ever null.
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagId", tagId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTagName(String tagName) {
      if (tagName == null) {
        throw new IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagName", tagName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTagId() {
      // Returns null for an argument not yet set on this builder.
      return (String) arguments.get("tagId");
    }

    @SuppressWarnings("unchecked")
    public String getTagName() {
      return (String) arguments.get("tagName");
    }
  }
}
