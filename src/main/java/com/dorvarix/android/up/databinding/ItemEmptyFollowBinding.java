/*
 * Holds typed references to the three views of the empty follow layout, an ImageView and two
 * TextViews under a ConstraintLayout root. Callers either inflate the layout through the two
 * inflate methods or pass an existing root to bind. Both routes end in bind, which looks up each
 * child by id and fails with the resource name of the first id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemEmptyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three public view fields are final and non-null once bind returns, so callers can use them
   * without their own checks.
   */
  @NonNull
  public final ImageView ivEmptyFollow;

  @NonNull
  public final TextView tvEmptyFollow;

  @NonNull
  public final TextView tvEmptyFollowMore;

  private ItemEmptyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyFollow, @NonNull TextView tvEmptyFollow,
      @NonNull TextView tvEmptyFollowMore) {
    this.rootView = rootView;
    this.ivEmptyFollow = ivEmptyFollow;
    this.tvEmptyFollow = tvEmptyFollow;
    this.tvEmptyFollowMore = tvEmptyFollowMore;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below, rather than through the inflater, means bind always
    // receives the new layout's root. If the inflater attached it, the call would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_empty_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the declared order and stop at the first null. A layout missing both text
    // views therefore reports only tvEmptyFollow, and the second gap shows up only after the first
    // is fixed.
    missingId: {
      id = R.id.ivEmptyFollow;
      ImageView ivEmptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyFollow == null) {
        break missingId;
      }

      id = R.id.tvEmptyFollow;
      TextView tvEmptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFollow == null) {
        break missingId;
      }

      id = R.id.tvEmptyFollowMore;
      TextView tvEmptyFollowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFollowMore == null) {
        break missingId;
      }

      return new ItemEmptyFollowBinding((ConstraintLayout) rootView, ivEmptyFollow, tvEmptyFollow,
          tvEmptyFollowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
