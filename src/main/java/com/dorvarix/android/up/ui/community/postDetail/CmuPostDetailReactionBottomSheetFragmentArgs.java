/*
 * Holds the five navigation arguments of the reaction bottom sheet in one string-keyed map: a post
 * id, title, main topic, sub topic and like count. It converts them to and from a Bundle and a
 * SavedStateHandle. Every reader gives a missing key its default, which is the empty string for
 * the four strings and 0 for the count. A reader rejects a key that is present but holds a null
 * string. The writers also emit defaults for absent keys, and the Builder fills the same kind of
 * map, which build copies into a new instance.
 */
package com.dorvarix.android.up.ui.community.postDetail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CmuPostDetailReactionBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, with Strings for the four text arguments and a boxed
   * Integer for likeCount. Instances from fromBundle or fromSavedStateHandle always hold all five
   * keys, while instances from the Builder hold only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then fill every key themselves.
   */
  private CmuPostDetailReactionBottomSheetFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that Builder do not change this
   * instance.
   */
  private CmuPostDetailReactionBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument in a fixed order, and an absent key takes its default, so an empty bundle
   * gives postId "" and likeCount 0. A key that is present with a null string throws
   * IllegalArgumentException before any later key is read.
   */
  public static CmuPostDetailReactionBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    CmuPostDetailReactionBottomSheetFragmentArgs __result = new CmuPostDetailReactionBottomSheetFragmentArgs();
    // Sets the class loader the bundle uses when unparcelling its contents, before any key is
    // read.
    bundle.setClassLoader(CmuPostDetailReactionBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      String postId;
      postId = bundle.getString("postId");
      // containsKey is true even when the stored value is null, so this check is what enforces the
      // non-null rule for a key the caller put in explicitly.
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
    if (bundle.containsKey("likeCount")) {
      int likeCount;
      // getInt returns 0 when the key maps to a value of another type, so a mistyped count reads
      // the same as an absent one.
      likeCount = bundle.getInt("likeCount");
      __result.arguments.put("likeCount", likeCount);
    } else {
      __result.arguments.put("likeCount", 0);
    }
    return __result;
  }

  /**
   * Same defaults and null rule as fromBundle, but the values come from a SavedStateHandle and no
   * class loader is set.
   */
  public static CmuPostDetailReactionBottomSheetFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CmuPostDetailReactionBottomSheetFragmentArgs __result = new CmuPostDetailReactionBottomSheetFragmentArgs();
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
    if (savedStateHandle.contains("likeCount")) {
      int likeCount;
      // The stored value is unboxed to int, so it must be a non-null Integer, and a value of
      // another type fails with ClassCastException.
      likeCount = savedStateHandle.get("likeCount");
      __result.arguments.put("likeCount", likeCount);
    } else {
      __result.arguments.put("likeCount", 0);
    }
    return __result;
  }

  /**
   * Returns null only when the key is absent, which happens for a Builder-made instance whose
   * setPostId was never called.
   */
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  public String getPostTitle() {
    return (String) arguments.get("postTitle");
  }

  public String getPostMainTopic() {
    return (String) arguments.get("postMainTopic");
  }

  public String getPostSubTopic() {
    return (String) arguments.get("postSubTopic");
  }

  /**
   * Unboxes the stored Integer, so the key must be present, which for a Builder-made instance
   * means setLikeCount must have been called.
   */
  @SuppressWarnings("unchecked")
  public int getLikeCount() {
    return (int) arguments.get("likeCount");
  }

  /**
   * Writes all five keys into a new Bundle and substitutes the defaults for keys absent from the
   * map. The result therefore always holds a full argument set, which fromBundle reads back with
   * the same values.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("likeCount")) {
      int likeCount = (int) arguments.get("likeCount");
      __result.putInt("likeCount", likeCount);
    } else {
      __result.putInt("likeCount", 0);
    }
    return __result;
  }

  /**
   * Same as toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle reads back
   * with the same values.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("likeCount")) {
      int likeCount = (int) arguments.get("likeCount");
      __result.set("likeCount", likeCount);
    } else {
      __result.set("likeCount", 0);
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each argument in turn, both hold the key or both lack
   * it, and the values match. A Builder-made instance missing postId therefore differs from one
   * read with postId "", even though toBundle writes the same bundle for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CmuPostDetailReactionBottomSheetFragmentArgs that = (CmuPostDetailReactionBottomSheetFragmentArgs) object;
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
    if (arguments.containsKey("likeCount") != that.arguments.containsKey("likeCount")) {
      return false;
    }
    if (getLikeCount() != that.getLikeCount()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values with the multiplier 31, starting from 1, and ignores whether keys are
   * present. With every default ("" hashes to 0 and the count is 0) the result is 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + (getPostTitle() != null ? getPostTitle().hashCode() : 0);
    result = 31 * result + (getPostMainTopic() != null ? getPostMainTopic().hashCode() : 0);
    result = 31 * result + (getPostSubTopic() != null ? getPostSubTopic().hashCode() : 0);
    result = 31 * result + getLikeCount();
    return result;
  }

  /**
   * Reads values through the getters, so an absent string key prints as null.
   */
  @Override
  public String toString() {
    return "CmuPostDetailReactionBottomSheetFragmentArgs{"
        + "postId=" + getPostId()
        + ", postTitle=" + getPostTitle()
        + ", postMainTopic=" + getPostMainTopic()
        + ", postSubTopic=" + getPostSubTopic()
        + ", likeCount=" + getLikeCount()
        + "}";
  }

  /**
   * Collects arguments for a new instance and, unlike the static readers, applies no defaults, so
   * unset keys stay absent.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of another instance's entries, so setters here leave the original
     * unchanged.
     */
    public Builder(CmuPostDetailReactionBottomSheetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * May be called more than once, and each call copies the current map into a separate instance.
     */
    public CmuPostDetailReactionBottomSheetFragmentArgs build() {
      CmuPostDetailReactionBottomSheetFragmentArgs result = new CmuPostDetailReactionBottomSheetFragmentArgs(arguments);
      return result;
    }

    /**
     * Null is rejected at set time, with the same message the readers use.
     */
    public Builder setPostId(String postId) {
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      return this;
    }

    public Builder setPostTitle(String postTitle) {
      if (postTitle == null) {
        throw new IllegalArgumentException("Argument \"postTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postTitle", postTitle);
      return this;
    }

    public Builder setPostMainTopic(String postMainTopic) {
      if (postMainTopic == null) {
        throw new IllegalArgumentException("Argument \"postMainTopic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postMainTopic", postMainTopic);
      return this;
    }

    public Builder setPostSubTopic(String postSubTopic) {
      if (postSubTopic == null) {
        throw new IllegalArgumentException("Argument \"postSubTopic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postSubTopic", postSubTopic);
      return this;
    }

    /**
     * Stored boxed as an Integer, and any int, including a negative one, is accepted.
     */
    public Builder setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    public String getPostId() {
      return (String) arguments.get("postId");
    }

    public String getPostTitle() {
      return (String) arguments.get("postTitle");
    }

    public String getPostMainTopic() {
      return (String) arguments.get("postMainTopic");
    }

    public String getPostSubTopic() {
      return (String) arguments.get("postSubTopic");
    }

    /**
     * Unboxes the value, so calling this before setLikeCount fails.
     */
    @SuppressWarnings("unchecked")
    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }
  }
}
