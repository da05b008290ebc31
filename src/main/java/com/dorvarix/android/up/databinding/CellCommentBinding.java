/*
 * Binds one cell_comment row: the ConstraintLayout root is exposed as clCommentCell, and bind
 * finds a left ConstraintLayout, a right LinearLayout, a SimpleDraweeView icon and a reply-line
 * TextView beneath it. inflate builds the tree detached and always ends in bind. Every returned
 * holder therefore has all five public fields set, all pointing into the same tree, while a
 * missing child stops binding with a NullPointerException naming it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CellCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the root of the layout carries this ID.
   */
  @NonNull
  public final ConstraintLayout clCommentCell;

  @NonNull
  public final ConstraintLayout clCommentLeft;

  @NonNull
  public final LinearLayout llCommentRight;

  @NonNull
  public final SimpleDraweeView sdvCommentIcon;

  @NonNull
  public final TextView tvCMUCommentReplyLine;

  private CellCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentCell, @NonNull ConstraintLayout clCommentLeft,
      @NonNull LinearLayout llCommentRight, @NonNull SimpleDraweeView sdvCommentIcon,
      @NonNull TextView tvCMUCommentReplyLine) {
    this.rootView = rootView;
    this.clCommentCell = clCommentCell;
    this.clCommentLeft = clCommentLeft;
    this.llCommentRight = llCommentRight;
    this.sdvCommentIcon = sdvCommentIcon;
    this.tvCMUCommentReplyLine = tvCMUCommentReplyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params, unless attachToParent is true. In that
    // case the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Cast directly because the child lookup does not match the root's own ID. It throws
      // ClassCastException for another root type.
      ConstraintLayout clCommentCell = (ConstraintLayout) rootView;

      id = R.id.clCommentLeft;
      ConstraintLayout clCommentLeft = ViewBindings.findChildViewById(rootView, id);
      if (clCommentLeft == null) {
        break missingId;
      }

      id = R.id.llCommentRight;
      LinearLayout llCommentRight = ViewBindings.findChildViewById(rootView, id);
      if (llCommentRight == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast on assignment, so a view with this ID but a
      // class other than SimpleDraweeView would throw ClassCastException here.
      id = R.id.sdvCommentIcon;
      SimpleDraweeView sdvCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvCommentIcon == null) {
        break missingId;
      }

      id = R.id.tvCMUCommentReplyLine;
      TextView tvCMUCommentReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUCommentReplyLine == null) {
        break missingId;
      }

      return new CellCommentBinding((ConstraintLayout) rootView, clCommentCell, clCommentLeft,
          llCommentRight, sdvCommentIcon, tvCMUCommentReplyLine);
    }
    // For example, a layout without the reply line ends up here with id set to
    // tvCMUCommentReplyLine, the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
