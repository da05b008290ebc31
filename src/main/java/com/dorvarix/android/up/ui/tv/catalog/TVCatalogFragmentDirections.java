/*
 * Supplies the two navigation actions that leave the TV catalog screen. One goes to the TV section
 * screen and carries an optional loadMoreLandingPageApi string, and the other goes to the channel
 * article activity with no arguments. The section action keeps its argument in a map and turns it
 * into a Bundle only when getArguments is called.
 */
package com.dorvarix.android.up.ui.tv.catalog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.android.up.R;

import java.util.HashMap;

public class TVCatalogFragmentDirections {
  private TVCatalogFragmentDirections() {
  }

  @NonNull
  public static ActionTVCatalogFragmentToTVSectionFragment actionTVCatalogFragmentToTVSectionFragment(
      ) {
    return new ActionTVCatalogFragmentToTVSectionFragment();
  }

  @NonNull
  public static NavDirections actionTVCatalogFragmentToChannelArticleActivity() {
    // Only the action id is needed, so ActionOnlyNavDirections with an empty argument bundle is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_TVCatalogFragment_to_channelArticleActivity);
  }

  public static class ActionTVCatalogFragmentToTVSectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTVCatalogFragmentToTVSectionFragment() {
    }

    @NonNull
    public ActionTVCatalogFragmentToTVSectionFragment setLoadMoreLandingPageApi(
        @NonNull String loadMoreLandingPageApi) {
      // Null is rejected here, so getArguments never writes a null string.
      if (loadMoreLandingPageApi == null) {
        throw new IllegalArgumentException("Argument \"loadMoreLandingPageApi\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loadMoreLandingPageApi", loadMoreLandingPageApi);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loadMoreLandingPageApi")) {
        String loadMoreLandingPageApi = (String) arguments.get("loadMoreLandingPageApi");
        __result.putString("loadMoreLandingPageApi", loadMoreLandingPageApi);
      } else {
        // An unset argument is sent as the empty string, the same default TVCatalogFragmentArgs
        // uses for this key.
        __result.putString("loadMoreLandingPageApi", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoadMoreLandingPageApi() {
      return (String) arguments.get("loadMoreLandingPageApi");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVCatalogFragmentToTVSectionFragment that = (ActionTVCatalogFragmentToTVSectionFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoadMoreLandingPageApi() != null ? getLoadMoreLandingPageApi().hashCode() : 0);
      // Mixes the constant action id into the hash after the argument, e.g. with no argument set
      // the result is 31*(31*1+0)+id = 961+id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTVCatalogFragmentToTVSectionFragment(actionId=" + getActionId() + "){"
          + "loadMoreLandingPageApi=" + getLoadMoreLandingPageApi()
          + "}";
    }

    @Override
    public int getActionId() {
      // Names the navigation graph action this direction triggers; equals, hashCode and toString
      // all read it.
      return R.id.action_TVCatalogFragment_to_TVSectionFragment;
    }
  }
}
