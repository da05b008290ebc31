/*
 * Builds the navigation requests the TV search screen uses to leave for two destinations, each
 * identified by an action id from R. A static factory creates the action for the search result
 * screen, which is an object carrying up to five optional string arguments set by chained setters.
 * The other factory returns a plain action with no arguments. The Navigation library reads the
 * action id and the argument Bundle through the NavDirections interface.
 */
package com.dorvarix.android.up.ui.tv.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.android.up.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class TVSearchFragmentDirections {
  private TVSearchFragmentDirections() {
  }

  /**
   * Returns a new, empty action on each call; callers set arguments on it before navigating.
   */
  @NonNull
  public static ActionTVSearchFragmentToTVSearchResultFragment actionTVSearchFragmentToTVSearchResultFragment(
      ) {
    return new ActionTVSearchFragmentToTVSearchResultFragment();
  }

  /**
   * No arguments are attached, so the destination receives only the action id.
   */
  @NonNull
  public static NavDirections actionTVSearchFragmentToChannelArticleActivity() {
    return new ActionOnlyNavDirections(R.id.action_TVSearchFragment_to_channelArticleActivity);
  }

  /**
   * The argument map is mutable, so one instance reused after further setter calls yields a
   * different Bundle from getArguments.
   */
  public static class ActionTVSearchFragmentToTVSearchResultFragment implements NavDirections {
    /**
     * Holds only non-null String values under five literal keys, the four shared with the search
     * screen's args plus "videoSeries".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory in the enclosing class.
     */
    private ActionTVSearchFragmentToTVSearchResultFragment() {
    }

    /**
     * Each setter throws IllegalArgumentException on null and otherwise stores the value and
     * returns this for chaining.
     */
    @NonNull
    public ActionTVSearchFragmentToTVSearchResultFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionTVSearchFragmentToTVSearchResultFragment setSearchType(
        @NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      return this;
    }

    @NonNull
    public ActionTVSearchFragmentToTVSearchResultFragment setSearchHint(
        @NonNull String searchHint) {
      if (searchHint == null) {
        throw new IllegalArgumentException("Argument \"searchHint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchHint", searchHint);
      return this;
    }

    @NonNull
    public ActionTVSearchFragmentToTVSearchResultFragment setSearchLoadingAoi(
        @NonNull String searchLoadingAoi) {
      if (searchLoadingAoi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingAoi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchLoadingAoi", searchLoadingAoi);
      return this;
    }

    /**
     * The one argument not present in the search screen's own args.
     */
    @NonNull
    public ActionTVSearchFragmentToTVSearchResultFragment setVideoSeries(
        @NonNull String videoSeries) {
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSeries", videoSeries);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, writing all five keys and using "" for any setter not
     * called. For example, an action with only searchType set yields searchType plus four empty
     * strings.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      if (arguments.containsKey("searchType")) {
        String searchType = (String) arguments.get("searchType");
        __result.putString("searchType", searchType);
      } else {
        __result.putString("searchType", "");
      }
      if (arguments.containsKey("searchHint")) {
        String searchHint = (String) arguments.get("searchHint");
        __result.putString("searchHint", searchHint);
      } else {
        __result.putString("searchHint", "");
      }
      if (arguments.containsKey("searchLoadingAoi")) {
        String searchLoadingAoi = (String) arguments.get("searchLoadingAoi");
        __result.putString("searchLoadingAoi", searchLoadingAoi);
      } else {
        __result.putString("searchLoadingAoi", "");
      }
      if (arguments.containsKey("videoSeries")) {
        String videoSeries = (String) arguments.get("videoSeries");
        __result.putString("videoSeries", videoSeries);
      } else {
        __result.putString("videoSeries", "");
      }
      return __result;
    }

    /**
     * Always the same R constant for this class, whatever arguments are set.
     */
    @Override
    public int getActionId() {
      return R.id.action_TVSearchFragment_to_TVSearchResultFragment;
    }

    /**
     * These getters return null for any argument whose setter was not called; the "" default
     * exists only in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchType() {
      return (String) arguments.get("searchType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchHint() {
      return (String) arguments.get("searchHint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchLoadingAoi() {
      return (String) arguments.get("searchLoadingAoi");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoSeries() {
      return (String) arguments.get("videoSeries");
    }

    /**
     * Compares key presence and then value for each of the five arguments, so an unset argument
     * differs from one set to "".
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVSearchFragmentToTVSearchResultFragment that = (ActionTVSearchFragmentToTVSearchResultFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
        return false;
      }
      if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
        return false;
      }
      if (arguments.containsKey("searchHint") != that.arguments.containsKey("searchHint")) {
        return false;
      }
      if (getSearchHint() != null ? !getSearchHint().equals(that.getSearchHint()) : that.getSearchHint() != null) {
        return false;
      }
      if (arguments.containsKey("searchLoadingAoi") != that.arguments.containsKey("searchLoadingAoi")) {
        return false;
      }
      if (getSearchLoadingAoi() != null ? !getSearchLoadingAoi().equals(that.getSearchLoadingAoi()) : that.getSearchLoadingAoi() != null) {
        return false;
      }
      if (arguments.containsKey("videoSeries") != that.arguments.containsKey("videoSeries")) {
        return false;
      }
      if (getVideoSeries() != null ? !getVideoSeries().equals(that.getVideoSeries()) : that.getVideoSeries() != null) {
        return false;
      }
      // Always matches for two instances of this class, since both return the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Five values, with null counted as 0, then the action id. With every value empty or unset,
     * the first five steps give 31^5 = 28629151, and the final step gives 887503681 plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
      result = 31 * result + (getSearchHint() != null ? getSearchHint().hashCode() : 0);
      result = 31 * result + (getSearchLoadingAoi() != null ? getSearchLoadingAoi().hashCode() : 0);
      result = 31 * result + (getVideoSeries() != null ? getVideoSeries().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Includes the action id; unset arguments print as "null".
     */
    @Override
    public String toString() {
      return "ActionTVSearchFragmentToTVSearchResultFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", searchType=" + getSearchType()
          + ", searchHint=" + getSearchHint()
          + ", searchLoadingAoi=" + getSearchLoadingAoi()
          + ", videoSeries=" + getVideoSeries()
          + "}";
    }
  }
}
