/*
 * Gives typed access to the item_video_comment view tree: count and title texts, a last-comment
 * section with its own ConstraintLayout, text and SimpleDraweeView, and the root layout itself.
 * The inflate methods create the tree and pass it to bind, which looks up six children by id and
 * takes the root directly for clVideoComment. The resulting object keeps these references in final
 * fields, so it always refers to the same views.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * A view binding for item_video_comment layout.
 */
public final class ItemVideoCommentBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text for number of comments.
   */
  @NonNull
  public final TextView allComCount;

  /**
   * TextView with id allComCountIcon, the second child bind checks.
   */
  @NonNull
  public final TextView allComCountIcon;

  /**
   * TextView with id allComTitle, the third child bind checks.
   */
  @NonNull
  public final TextView allComTitle;

  /**
   * The root layout itself.
   */
  @NonNull
  public final ConstraintLayout clVideoComment;

  /**
   * Text for the last comment.
   */
  @NonNull
  public final TextView lastCom;

  /**
   * Icon for the last comment.
   */
  @NonNull
  public final SimpleDraweeView lastComIcon;

  /**
   * Layout for the last comment section.
   */
  @NonNull
  public final ConstraintLayout lastCommentLayout;

  /**
   * rootView and clVideoComment receive the same object from bind.
   */
  private ItemVideoCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allComCount,
      @NonNull TextView allComCountIcon, @NonNull TextView allComTitle,
      @NonNull ConstraintLayout clVideoComment, @NonNull TextView lastCom,
      @NonNull SimpleDraweeView lastComIcon, @NonNull ConstraintLayout lastCommentLayout) {
    this.rootView = rootView;
    this.allComCount = allComCount;
    this.allComCountIcon = allComCountIcon;
    this.allComTitle = allComTitle;
    this.clVideoComment = clVideoComment;
    this.lastCom = lastCom;
    this.lastComIcon = lastComIcon;
    this.lastCommentLayout = lastCommentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the attach step below requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order allComCount, allComCountIcon, allComTitle, lastCom, lastComIcon,
    // lastCommentLayout; the first null ends the block with id still naming that view.
    missingId: {
      id = R.id.allComCount;
      TextView allComCount = ViewBindings.findChildViewById(rootView, id);
      if (allComCount == null) {
        break missingId;
      }

      id = R.id.allComCountIcon;
      TextView allComCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (allComCountIcon == null) {
        break missingId;
      }

      id = R.id.allComTitle;
      TextView allComTitle = ViewBindings.findChildViewById(rootView, id);
      if (allComTitle == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed and this step cannot cause the missing-view
      // error; the cast throws ClassCastException if the root is another type.
      ConstraintLayout clVideoComment = (ConstraintLayout) rootView;

      id = R.id.lastCom;
      TextView lastCom = ViewBindings.findChildViewById(rootView, id);
      if (lastCom == null) {
        break missingId;
      }

      id = R.id.lastComIcon;
      SimpleDraweeView lastComIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastComIcon == null) {
        break missingId;
      }

      id = R.id.lastCommentLayout;
      // A second ConstraintLayout, nested inside the root and found by its own id.
      ConstraintLayout lastCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCommentLayout == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as clVideoComment, so getRoot() and clVideoComment
      // return the same view.
      return new ItemVideoCommentBinding((ConstraintLayout) rootView, allComCount, allComCountIcon,
          allComTitle, clVideoComment, lastCom, lastComIcon, lastCommentLayout);
    }
    // Example: if lastComIcon is missing but the views checked before it exist, id holds
    // R.id.lastComIcon and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
