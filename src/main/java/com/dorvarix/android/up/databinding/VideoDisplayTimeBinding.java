/*
 * Holds typed references to the views of the video display time layout: two text views and the
 * CardView that is the layout's root. inflate inflates the layout and passes its root to bind,
 * which finds the two text views by id and reuses the root itself for the third field. getRoot
 * returns that same CardView.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class VideoDisplayTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView incVideoIcon;

  @NonNull
  public final TextView incVideoTime;

  /**
   * Same object as rootView. The layout's root carries this id, and it is exposed under its own
   * name as well as through getRoot.
   */
  @NonNull
  public final CardView incVideoTimeLayout;

  private VideoDisplayTimeBinding(@NonNull CardView rootView, @NonNull TextView incVideoIcon,
      @NonNull TextView incVideoTime, @NonNull CardView incVideoTimeLayout) {
    this.rootView = rootView;
    this.incVideoIcon = incVideoIcon;
    this.incVideoTime = incVideoTime;
    this.incVideoTimeLayout = incVideoTimeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDisplayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the parent only supplies layout params
   * to the inflater.
   */
  @NonNull
  public static VideoDisplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_display_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's CardView root. Only the two text views are searched for, and the
   * first one missing ends the lookup.
   */
  @NonNull
  public static VideoDisplayTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.incVideoIcon;
      TextView incVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (incVideoIcon == null) {
        break missingId;
      }

      id = R.id.incVideoTime;
      TextView incVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (incVideoTime == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so this field is taken by casting
      // rootView instead of by a lookup, and it cannot be missing.
      CardView incVideoTimeLayout = (CardView) rootView;

      return new VideoDisplayTimeBinding((CardView) rootView, incVideoIcon, incVideoTime,
          incVideoTimeLayout);
    }
    // Only the two text-view ids can reach here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
