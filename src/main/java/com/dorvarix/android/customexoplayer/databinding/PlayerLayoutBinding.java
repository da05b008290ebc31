/*
 * Wraps the player_layout view tree. inflate creates the tree and passes its root to bind. bind
 * requires the control_view, fold and player_view children, checks them in that order and throws a
 * NullPointerException naming the first one missing. The root ConstraintLayout is exposed both
 * through getRoot and through the public root field, which hold the same object.
 */
package com.dorvarix.android.customexoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dorvarix.android.customexoplayer.R;

public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView controlView;

  @NonNull
  public final ReactiveGuide fold;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private PlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView controlView, @NonNull ReactiveGuide fold,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.fold = fold;
    this.playerView = playerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the layout root, not the parent, is
    // returned and bound. A true flag needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the ID whose view was missing.
    missingId: {
      id = R.id.control_view;
      PlayerControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.fold;
      ReactiveGuide fold = ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This is the same cast as the one in the constructor call below, so root and rootView refer
      // to one view. Both casts throw ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PlayerLayoutBinding((ConstraintLayout) rootView, controlView, fold, playerView,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
