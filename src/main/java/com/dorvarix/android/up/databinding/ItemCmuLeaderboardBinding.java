/*
 * Wraps the item_cmu_leaderboard layout and its single RecyclerView, found by the ID
 * rv_leaderboard. The ConstraintLayout root is exposed both through getRoot and as cmuLeaderboard.
 * inflate produces the root and hands it to bind, which checks that the list exists before
 * building the holder.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout cmuLeaderboard;

  @NonNull
  public final RecyclerView rvLeaderboard;

  private ItemCmuLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuLeaderboard, @NonNull RecyclerView rvLeaderboard) {
    this.rootView = rootView;
    this.cmuLeaderboard = cmuLeaderboard;
    this.rvLeaderboard = rvLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind needs. The flag
    // is applied afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cmu_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuLeaderboardBinding bind(@NonNull View rootView) {
    // The root view itself is the cmuLeaderboard layout.
    ConstraintLayout cmuLeaderboard = (ConstraintLayout) rootView;

    // The cast above runs first, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child lookup.
    int id;
    missingId: {
      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      return new ItemCmuLeaderboardBinding((ConstraintLayout) rootView, cmuLeaderboard,
          rvLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
