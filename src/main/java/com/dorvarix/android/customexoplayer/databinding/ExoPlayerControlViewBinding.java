/*
 * Holds typed references to the views of the exo_player_control_view layout, so callers don't have
 * to look them up by ID. Both inflate overloads inflate the layout and hand the new root to bind.
 * bind finds each required child, stops at the first one that is absent and throws. Otherwise it
 * builds one instance whose fields are set once in the private constructor and never change
 * afterwards.
 */
package com.dorvarix.android.customexoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.dorvarix.android.customexoplayer.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlViewLayout;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoFoldClose;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView foldTitleView;

  @NonNull
  public final LinearLayout videoInfoLayout;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once that instance exists.
   */
  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlViewLayout, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull TextView exoFoldClose, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull TextView foldTitleView, @NonNull LinearLayout videoInfoLayout) {
    this.rootView = rootView;
    this.controlViewLayout = controlViewLayout;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFoldClose = exoFoldClose;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.foldTitleView = foldTitleView;
    this.videoInfoLayout = videoInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top ConstraintLayout, which is the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its XML layout params are dropped, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's XML layout params are read. Passing true here
    // would make inflate return the parent rather than the layout root, so attaching is done below
    // by hand. A true attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was missing. The order of the steps decides which ID is reported when several
    // views are absent.
    missingId: {
      id = R.id.controlViewLayout;
      LinearLayout controlViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlViewLayout == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // This lookup, and the exo_progress and exo_rew lookups, use the ExoPlayer UI library's IDs
      // rather than this module's. The layout must therefore declare these three views with the
      // library IDs.
      id = com.google.android.exoplayer2.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exoFoldClose;
      TextView exoFoldClose = ViewBindings.findChildViewById(rootView, id);
      if (exoFoldClose == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.foldTitleView;
      TextView foldTitleView = ViewBindings.findChildViewById(rootView, id);
      if (foldTitleView == null) {
        break missingId;
      }

      id = R.id.videoInfoLayout;
      LinearLayout videoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // ConstraintLayout.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, controlViewLayout,
          exoDuration, exoFfwd, exoFoldClose, exoPause, exoPlay, exoPosition, exoProgress, exoRew,
          foldTitleView, videoInfoLayout);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
