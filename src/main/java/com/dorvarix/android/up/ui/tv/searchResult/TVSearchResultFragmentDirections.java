/*
 * Builds the navigation actions that leave the TV search result screen. One action reopens the
 * same destination and carries a videoSeries string argument; the other goes to the channel
 * article activity with no arguments. A caller takes an action from a static factory, optionally
 * sets videoSeries, and passes it to the navigation controller, which reads getActionId and
 * getArguments.
 */
package com.dorvarix.android.up.ui.tv.searchResult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.android.up.R;

import java.util.HashMap;

public class TVSearchResultFragmentDirections {
  private TVSearchResultFragmentDirections() {
  }

  @NonNull
  public static ActionTVSearchResultFragmentSelf actionTVSearchResultFragmentSelf() {
    return new ActionTVSearchResultFragmentSelf();
  }

  @NonNull
  public static NavDirections actionTVSearchResultFragmentToChannelArticleActivity() {
    return new ActionOnlyNavDirections(R.id.action_TVSearchResultFragment_to_channelArticleActivity);
  }

  public static class ActionTVSearchResultFragmentSelf implements NavDirections {
    /**
     * Holds the arguments by name; setVideoSeries stores the only key, "videoSeries".
     */
    private final HashMap arguments = new HashMap();

    private ActionTVSearchResultFragmentSelf() {
    }

    @NonNull
    public ActionTVSearchResultFragmentSelf setVideoSeries(@NonNull String videoSeries) {
      // Rejects null at runtime because the annotation is not enforced by itself, so the bundle
      // never receives a null videoSeries.
      if (videoSeries == null) {
        throw new IllegalArgumentException("Argument \"videoSeries\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSeries", videoSeries);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoSeries")) {
        String videoSeries = (String) arguments.get("videoSeries");
        __result.putString("videoSeries", videoSeries);
      } else {
        // When setVideoSeries was never called, the bundle still carries the key with an empty
        // string, so the destination always finds a value.
        __result.putString("videoSeries", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoSeries() {
      // Returns null when the argument was never set, unlike getArguments, which substitutes an
      // empty string.
      return (String) arguments.get("videoSeries");
    }

    @Override
    public int getActionId() {
      return R.id.action_TVSearchResultFragment_self;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVSearchResultFragmentSelf that = (ActionTVSearchResultFragmentSelf) object;
      // An action with videoSeries set never equals one without it, even before the values are
      // compared.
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

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is built from the value and then the action ID. An unset action gives 31 * 1 + 0
      // = 31 and then 31 * 31 + actionId, which is 961 + actionId.
      result = 31 * result + (getVideoSeries() != null ? getVideoSeries().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTVSearchResultFragmentSelf(actionId=" + getActionId() + "){"
          + "videoSeries=" + getVideoSeries()
          + "}";
    }
  }
}
