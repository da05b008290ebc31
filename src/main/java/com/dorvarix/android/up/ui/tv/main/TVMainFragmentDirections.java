/*
 * Builds navigation directions for leaving the TV main screen. Static factory methods return
 * objects that pair an action resource id with an argument Bundle for the navigation library.
 * Routes without arguments use ActionOnlyNavDirections, while the four nested classes collect
 * arguments through chained setters into a private HashMap. Only getArguments turns that map into
 * a Bundle, filling in an empty string or false for every key never set; the getters read the map
 * as it is. equals, hashCode and toString are built from the same getters plus the action id, so
 * two instances compare by which keys were set, their values and their destination action.
 */
package com.dorvarix.android.up.ui.tv.main;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.android.up.R;

import java.util.HashMap;

/**
 * Holds only static factories, and each call returns a fresh instance, so a directions object is
 * never shared between callers.
 */
public class TVMainFragmentDirections {
  /**
   * Private so that the class serves only as a namespace for the factory methods and the nested
   * direction types.
   */
  private TVMainFragmentDirections() {
  }

  /**
   * Returns a builder with no arguments set; callers chain setLoadMoreLandingPageApi and
   * setIsTVFlow before navigating, and anything left unset falls back to the defaults in
   * getArguments.
   */
  public static ActionTVMainFragmentToTVCatalogFragment actionTVMainFragmentToTVCatalogFragment() {
    return new ActionTVMainFragmentToTVCatalogFragment();
  }

  public static ActionTVMainFragmentToTVSectionFragment actionTVMainFragmentToTVSectionFragment() {
    return new ActionTVMainFragmentToTVSectionFragment();
  }

  /**
   * This activity route takes no arguments, so ActionOnlyNavDirections supplies just the action id
   * and an empty argument Bundle.
   */
  public static NavDirections actionTVMainFragmentToChannelArticleActivity() {
    return new ActionOnlyNavDirections(R.id.action_TVMainFragment_to_channelArticleActivity);
  }

  public static ActionTVMainFragmentToTVSearchFragment actionTVMainFragmentToTVSearchFragment() {
    return new ActionTVMainFragmentToTVSearchFragment();
  }

  /**
   * Starts with an empty argument map; up to five string arguments may be set before the object is
   * handed to the navigation controller.
   */
  public static ActionTVMainFragmentToTVSearchResultFragment actionTVMainFragmentToTVSearchResultFragment(
      ) {
    return new ActionTVMainFragmentToTVSearchResultFragment();
  }

  /**
   * Another route without arguments; only the action id travels with it.
   */
  public static NavDirections actionTVMainFragmentToNewULProfileActivity() {
    return new ActionOnlyNavDirections(R.id.action_TVMainFragment_to_newULProfileActivity);
  }

  /**
   * Carries the landing-page string and a TV-flow flag to the catalog destination.
   */
  public static class ActionTVMainFragmentToTVCatalogFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter has run, and
     * equals compares that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTVMainFragmentToTVCatalogFragment(
        ) {
    }

    /**
     * Rejects null up front with IllegalArgumentException, so the map never holds null for this
     * key. Calling the setter again replaces the earlier value, and it returns the same instance
     * for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVCatalogFragment setLoadMoreLandingPageApi(
        @NonNull String loadMoreLandingPageApi) {
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
      return this;
    }

    /**
     * A primitive boolean cannot be null, so there is no check; the value is stored boxed and
     * unboxed again by getArguments and getIsTVFlow.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVCatalogFragment setIsTVFlow(boolean isTVFlow) {
      this.arguments.put("isTVFlow", isTVFlow);
      return this;
    }

    /**
     * Built anew on every call from the current map, so setter calls made after an earlier call
     * show up in the next Bundle. Both keys are always written, with defaults for anything unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Presence in the map, not a null test, decides between the stored value and the default.
      if (arguments.containsKey("loadMoreLandingPageApi")) {
        String loadMoreLandingPageApi = (String) arguments.get("loadMoreLandingPageApi");
        __result.putString("loadMoreLandingPageApi", loadMoreLandingPageApi);
      } else {
        // An unset string argument becomes the empty string, so the receiving side always finds
        // this key in the Bundle.
        __result.putString("loadMoreLandingPageApi", "");
      }
      if (arguments.containsKey("isTVFlow")) {
        boolean isTVFlow = (boolean) arguments.get("isTVFlow");
        __result.putBoolean("isTVFlow", isTVFlow);
      } else {
        __result.putBoolean("isTVFlow", false);
      }
      return __result;
    }

    /**
     * Identifies the navigation-graph action this object triggers; the id is also folded into
     * equals, hashCode and toString.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TVMainFragment_to_TVCatalogFragment;
    }

    /**
     * Reads the map directly, so unlike getArguments it applies no empty-string default when the
     * setter was never called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoadMoreLandingPageApi() {
      return (String) arguments.get("loadMoreLandingPageApi");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTVFlow() {
      // getArguments() supplies false when this flag was never set, and this getter reads the map
      // directly but returns that same default when the key is absent.
      Object isTVFlow = arguments.get("isTVFlow");
      return isTVFlow != null && (boolean) isTVFlow;
    }

    /**
     * Two instances match only if they are the same class, set the same keys, hold equal values
     * and target the same action. For example, one built with setLoadMoreLandingPageApi("") and
     * one with nothing set produce identical Bundles, yet they are not equal because the
     * key-presence check fails first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVMainFragmentToTVCatalogFragment that = (ActionTVMainFragmentToTVCatalogFragment) object;
      if (arguments.containsKey("loadMoreLandingPageApi") != that.arguments.containsKey("loadMoreLandingPageApi")) {
        return false;
      }
      // Null-tolerant comparison: a missing value on this side matches only a missing value on the
      // other side; otherwise String.equals decides.
      if (getLoadMoreLandingPageApi() != null ? !getLoadMoreLandingPageApi().equals(that.getLoadMoreLandingPageApi()) : that.getLoadMoreLandingPageApi() != null) {
        return false;
      }
      if (arguments.containsKey("isTVFlow") != that.arguments.containsKey("isTVFlow")) {
        return false;
      }
      // Reached only when both sides agree on whether the flag was set, and getIsTVFlow maps an
      // unset flag to false, so the value comparison holds in both cases.
      if (getIsTVFlow() != that.getIsTVFlow()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Standard 31-multiplier hash over the same values that equals compares, with int overflow
     * simply wrapping. Example: with no string set and isTVFlow true, result goes 1, then
     * 31*1+0=31, then 31*31+1=962, then 962*31 plus the action id, which is 29822 plus the id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // An unset string counts as 0, which is also the hash of an explicitly set empty string, so
      // equal objects still hash alike even though key presence is not hashed.
      result = 31 * result + (getLoadMoreLandingPageApi() != null ? getLoadMoreLandingPageApi().hashCode() : 0);
      result = 31 * result + (getIsTVFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and the current getter values, which for unset string keys are the raw
     * map lookups rather than the Bundle defaults.
     */
    @Override
    public String toString() {
      return "ActionTVMainFragmentToTVCatalogFragment(actionId=" + getActionId() + "){"
          + "loadMoreLandingPageApi=" + getLoadMoreLandingPageApi()
          + ", isTVFlow=" + getIsTVFlow()
          + "}";
    }
  }

  /**
   * Same pattern as the catalog directions but carrying only the landing-page string, with no
   * TV-flow flag on this route.
   */
  public static class ActionTVMainFragmentToTVSectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTVMainFragmentToTVSectionFragment(
        ) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSectionFragment setLoadMoreLandingPageApi(
        @NonNull String loadMoreLandingPageApi) {
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
      return this;
    }

    /**
     * Always puts the landing-page key, as an empty string when the setter was never called.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loadMoreLandingPageApi")) {
        String loadMoreLandingPageApi = (String) arguments.get("loadMoreLandingPageApi");
        __result.putString("loadMoreLandingPageApi", loadMoreLandingPageApi);
      } else {
        __result.putString("loadMoreLandingPageApi", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TVMainFragment_to_TVSectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoadMoreLandingPageApi() {
      return (String) arguments.get("loadMoreLandingPageApi");
    }

    /**
     * Compares class, key presence, the string value and the action id in that order, returning
     * false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVMainFragmentToTVSectionFragment that = (ActionTVMainFragmentToTVSectionFragment) object;
      if (arguments.containsKey("loadMoreLandingPageApi") != that.arguments.containsKey("loadMoreLandingPageApi")) {
        return false;
      }
      if (getLoadMoreLandingPageApi() != null ? !getLoadMoreLandingPageApi().equals(that.getLoadMoreLandingPageApi()) : that.getLoadMoreLandingPageApi() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Two-step 31-based hash. With the string unset it gives 31*(31*1+0) plus the id, which is 961
     * plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoadMoreLandingPageApi() != null ? getLoadMoreLandingPageApi().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTVMainFragmentToTVSectionFragment(actionId=" + getActionId() + "){"
          + "loadMoreLandingPageApi=" + getLoadMoreLandingPageApi()
          + "}";
    }
  }

  /**
   * Collects four string arguments for the search destination. All are optional, and each setter
   * rejects null.
   */
  public static class ActionTVMainFragmentToTVSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTVMainFragmentToTVSearchFragment(
        ) {
    }

    /**
     * Every setter in this class has the same shape: throw IllegalArgumentException on null, store
     * the value under a fixed key, and return this, so calls can be chained in any order.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchFragment setSearchType(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchFragment setSearchHint(@NonNull String searchHint) {
      if (searchHint == null) {
        throw new IllegalArgumentException("Argument \"searchHint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchHint", searchHint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchFragment setSearchLoadingAoi(
        @NonNull String searchLoadingAoi) {
      if (searchLoadingAoi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingAoi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchLoadingAoi", searchLoadingAoi);
      return this;
    }

    /**
     * Writes all four keys in a fixed order, each as either the stored string or an empty string,
     * so the Bundle always has exactly these four entries.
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
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TVMainFragment_to_TVSearchFragment;
    }

    /**
     * Like the other getters here, this reads the map and applies no default when the key was
     * never set.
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

    /**
     * Checks each of the four keys first for presence, then for value, and finally the action id.
     * A mismatch anywhere returns false at once.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVMainFragmentToTVSearchFragment that = (ActionTVMainFragmentToTVSearchFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the four strings in declaration order and then the action id, so swapping two values,
     * such as title and searchHint, usually changes the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
      result = 31 * result + (getSearchHint() != null ? getSearchHint().hashCode() : 0);
      result = 31 * result + (getSearchLoadingAoi() != null ? getSearchLoadingAoi().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the values in the same order as the setters and the Bundle keys.
     */
    @Override
    public String toString() {
      return "ActionTVMainFragmentToTVSearchFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", searchType=" + getSearchType()
          + ", searchHint=" + getSearchHint()
          + ", searchLoadingAoi=" + getSearchLoadingAoi()
          + "}";
    }
  }

  /**
   * Same as the search directions plus a fifth string, videoSeries, for the search-result
   * destination.
   */
  public static class ActionTVMainFragmentToTVSearchResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTVMainFragmentToTVSearchResultFragment(
        ) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchResultFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchResultFragment setSearchType(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchResultFragment setSearchHint(@NonNull String searchHint) {
      if (searchHint == null) {
        throw new IllegalArgumentException("Argument \"searchHint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchHint", searchHint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchResultFragment setSearchLoadingAoi(
        @NonNull String searchLoadingAoi) {
      if (searchLoadingAoi == null) {
        throw new IllegalArgumentException("Argument \"searchLoadingAoi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchLoadingAoi", searchLoadingAoi);
      return this;
    }

    /**
     * Adds the argument that only this route carries. Like the others, it must be non-null when
     * set, and it defaults to an empty string in the Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTVMainFragmentToTVSearchResultFragment setVideoSeries(
        @NonNull String videoSeries) {
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSeries", videoSeries);
      return this;
    }

    /**
     * Produces five string entries, and any key without a setter call gets an empty string.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TVMainFragment_to_TVSearchResultFragment;
    }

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

    /**
     * Reads the map without a default; the empty-string fallback exists only in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoSeries() {
      return (String) arguments.get("videoSeries");
    }

    /**
     * The videoSeries checks follow the same presence-then-value sequence used for the other four
     * keys, before the final action-id comparison.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVMainFragmentToTVSearchResultFragment that = (ActionTVMainFragmentToTVSearchResultFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Six-step hash: the five strings in order, each contributing 0 when unset, then the action
     * id.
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
     * Includes videoSeries last, matching its position in equals and hashCode.
     */
    @Override
    public String toString() {
      return "ActionTVMainFragmentToTVSearchResultFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", searchType=" + getSearchType()
          + ", searchHint=" + getSearchHint()
          + ", searchLoadingAoi=" + getSearchLoadingAoi()
          + ", videoSeries=" + getVideoSeries()
          + "}";
    }
  }
}
