/*
 * Holds typed references to the two image views of the video detail reaction layout. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up both ids below that root and
 * hands them, together with the root, to the private constructor. getRoot then returns that root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Instances are immutable, and their fields are non-null once bind returns.
 */
public final class VideoDetailReactionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivVideoDetailReaction;

  /**
   * A plain ImageView, while the field above is a SimpleDraweeView; each one is typed by the class
   * bind finds under its id.
   */
  @NonNull
  public final ImageView ivVideoDetailReaction2;

  private VideoDetailReactionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivVideoDetailReaction,
      @NonNull ImageView ivVideoDetailReaction2) {
    this.rootView = rootView;
    this.ivVideoDetailReaction = ivVideoDetailReaction;
    this.ivVideoDetailReaction2 = ivVideoDetailReaction2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailReactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The root is added by addView, so the
   * layout's own root and not the parent reaches bind.
   */
  @NonNull
  public static VideoDetailReactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_detail_reaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and reports only the first one missing. rootView must be a
   * ConstraintLayout for the cast below.
   */
  @NonNull
  public static VideoDetailReactionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivVideoDetailReaction;
      SimpleDraweeView ivVideoDetailReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailReaction == null) {
        break missingId;
      }

      id = R.id.ivVideoDetailReaction2;
      ImageView ivVideoDetailReaction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailReaction2 == null) {
        break missingId;
      }

      // Built only after both lookups have found a view.
      return new VideoDetailReactionViewBinding((ConstraintLayout) rootView, ivVideoDetailReaction,
          ivVideoDetailReaction2);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
