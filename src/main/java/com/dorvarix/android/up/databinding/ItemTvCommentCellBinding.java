/*
 * Binds the item_tv_comment_cell layout: a ConstraintLayout root with a SimpleDraweeView, a
 * LinearLayout, a RelativeLayout and six TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind, which is also usable on its own with an already inflated view. bind
 * checks nine child ids in a fixed order and builds the binding only when all of them resolve. On
 * the first missing id it throws NullPointerException, so no instance ever holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvCommentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor, so a holder that keeps
   * this binding sees the same view objects for its whole life.
   */
  @NonNull
  public final SimpleDraweeView ivCommentCellCommenter;

  @NonNull
  public final LinearLayout llCommentCell;

  @NonNull
  public final RelativeLayout rlCommentCellReply;

  @NonNull
  public final TextView tvCommentCell;

  @NonNull
  public final TextView tvCommentCellCM;

  @NonNull
  public final TextView tvCommentCellName;

  @NonNull
  public final TextView tvCommentCellReplyLine;

  @NonNull
  public final TextView tvCommentCellTime;

  @NonNull
  public final TextView tvCommentEndLine;

  /**
   * Private with nine view parameters in the same order bind finds them; adding a view to the
   * layout means adding a parameter, a field and a lookup together.
   */
  private ItemTvCommentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCommentCellCommenter, @NonNull LinearLayout llCommentCell,
      @NonNull RelativeLayout rlCommentCellReply, @NonNull TextView tvCommentCell,
      @NonNull TextView tvCommentCellCM, @NonNull TextView tvCommentCellName,
      @NonNull TextView tvCommentCellReplyLine, @NonNull TextView tvCommentCellTime,
      @NonNull TextView tvCommentEndLine) {
    this.rootView = rootView;
    this.ivCommentCellCommenter = ivCommentCellCommenter;
    this.llCommentCell = llCommentCell;
    this.rlCommentCellReply = rlCommentCellReply;
    this.tvCommentCell = tvCommentCell;
    this.tvCommentCellCM = tvCommentCellCM;
    this.tvCommentCellName = tvCommentCellName;
    this.tvCommentCellReplyLine = tvCommentCellReplyLine;
    this.tvCommentCellTime = tvCommentCellTime;
    this.tvCommentEndLine = tvCommentEndLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. attachToParent only triggers the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCommentCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Nine lookups follow. If the layout lacks tvCommentCellCM and tvCommentEndLine, the fifth
    // lookup breaks first, and the message names only tvCommentCellCM.
    missingId: {
      id = R.id.ivCommentCellCommenter;
      SimpleDraweeView ivCommentCellCommenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCellCommenter == null) {
        break missingId;
      }

      id = R.id.llCommentCell;
      LinearLayout llCommentCell = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCell == null) {
        break missingId;
      }

      id = R.id.rlCommentCellReply;
      RelativeLayout rlCommentCellReply = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentCellReply == null) {
        break missingId;
      }

      id = R.id.tvCommentCell;
      TextView tvCommentCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCell == null) {
        break missingId;
      }

      id = R.id.tvCommentCellCM;
      TextView tvCommentCellCM = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCellCM == null) {
        break missingId;
      }

      id = R.id.tvCommentCellName;
      TextView tvCommentCellName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCellName == null) {
        break missingId;
      }

      id = R.id.tvCommentCellReplyLine;
      TextView tvCommentCellReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCellReplyLine == null) {
        break missingId;
      }

      id = R.id.tvCommentCellTime;
      TextView tvCommentCellTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCellTime == null) {
        break missingId;
      }

      id = R.id.tvCommentEndLine;
      // Last check; reaching the return below means all nine ids resolved under this root.
      TextView tvCommentEndLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEndLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Any other root type raises
      // ClassCastException even though every child was found.
      return new ItemTvCommentCellBinding((ConstraintLayout) rootView, ivCommentCellCommenter,
          llCommentCell, rlCommentCellReply, tvCommentCell, tvCommentCellCM, tvCommentCellName,
          tvCommentCellReplyLine, tvCommentCellTime, tvCommentEndLine);
    }
    // id still holds the value set just before the failing lookup, which is how the message names
    // the right view without extra bookkeeping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
