/*
 * Supplies the single navigation action from the TV section screen to the channel article
 * activity; the action carries only its destination ID and no arguments.
 */
package com.dorvarix.android.up.ui.tv.section;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.android.up.R;

public class TVSectionFragmentDirections {
  private TVSectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTVSectionFragmentToChannelArticleActivity() {
    return new ActionOnlyNavDirections(R.id.action_TVSectionFragment_to_channelArticleActivity);
  }
}
