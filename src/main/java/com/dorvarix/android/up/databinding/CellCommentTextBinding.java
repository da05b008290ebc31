/*
 * Binds the views of the cell_comment_text layout into one object with a typed final field per
 * view, so callers reach them without their own id lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up fourteen child views by id and hands them to the private constructor. A
 * binding is built only once every lookup has succeeded, so every public field is non-null for the
 * life of the object.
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
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class CellCommentTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to LinearLayout, so
   * a root of any other view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCommentManyReplyFirstUser;

  @NonNull
  public final LinearLayout llCellCommentTextReply;

  @NonNull
  public final LinearLayout llCellCommentTextReply2;

  @NonNull
  public final LinearLayout llCommentManyReply;

  @NonNull
  public final TextView tvCOmmentManyReply;

  @NonNull
  public final ContentPatternTextView tvCellCommentContent;

  @NonNull
  public final TextView tvCellCommentDate;

  @NonNull
  public final TextView tvCellCommentDate2;

  @NonNull
  public final LinearLayout tvCellCommentLine3;

  @NonNull
  public final TextView tvCellCommentReply;

  @NonNull
  public final TextView tvCellCommentReply2;

  @NonNull
  public final TextView tvCellCommentUserName;

  @NonNull
  public final ConstraintLayout tvCellCommentUserNameLayout;

  @NonNull
  public final TextView tvCmuCommentMore;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private CellCommentTextBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCommentManyReplyFirstUser,
      @NonNull LinearLayout llCellCommentTextReply, @NonNull LinearLayout llCellCommentTextReply2,
      @NonNull LinearLayout llCommentManyReply, @NonNull TextView tvCOmmentManyReply,
      @NonNull ContentPatternTextView tvCellCommentContent, @NonNull TextView tvCellCommentDate,
      @NonNull TextView tvCellCommentDate2, @NonNull LinearLayout tvCellCommentLine3,
      @NonNull TextView tvCellCommentReply, @NonNull TextView tvCellCommentReply2,
      @NonNull TextView tvCellCommentUserName,
      @NonNull ConstraintLayout tvCellCommentUserNameLayout, @NonNull TextView tvCmuCommentMore) {
    this.rootView = rootView;
    this.ivCommentManyReplyFirstUser = ivCommentManyReplyFirstUser;
    this.llCellCommentTextReply = llCellCommentTextReply;
    this.llCellCommentTextReply2 = llCellCommentTextReply2;
    this.llCommentManyReply = llCommentManyReply;
    this.tvCOmmentManyReply = tvCOmmentManyReply;
    this.tvCellCommentContent = tvCellCommentContent;
    this.tvCellCommentDate = tvCellCommentDate;
    this.tvCellCommentDate2 = tvCellCommentDate2;
    this.tvCellCommentLine3 = tvCellCommentLine3;
    this.tvCellCommentReply = tvCellCommentReply;
    this.tvCellCommentReply2 = tvCellCommentReply2;
    this.tvCellCommentUserName = tvCellCommentUserName;
    this.tvCellCommentUserNameLayout = tvCellCommentUserNameLayout;
    this.tvCmuCommentMore = tvCmuCommentMore;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CellCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent here only supplies layout params
    // for the root, and addView below does the attaching, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.cell_comment_text, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommentTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this block on the first null and skips the rest. For example, if
    // tvCellCommentDate is absent, id still holds R.id.tvCellCommentDate when control reaches the
    // exception, and the views after it are never searched.
    missingId: {
      id = R.id.ivCommentManyReplyFirstUser;
      // The lookup searches below rootView. A view found under this id but of an incompatible
      // class fails with ClassCastException at this assignment instead of producing a null.
      SimpleDraweeView ivCommentManyReplyFirstUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentManyReplyFirstUser == null) {
        break missingId;
      }

      id = R.id.llCellCommentTextReply;
      LinearLayout llCellCommentTextReply = ViewBindings.findChildViewById(rootView, id);
      if (llCellCommentTextReply == null) {
        break missingId;
      }

      id = R.id.llCellCommentTextReply2;
      LinearLayout llCellCommentTextReply2 = ViewBindings.findChildViewById(rootView, id);
      if (llCellCommentTextReply2 == null) {
        break missingId;
      }

      id = R.id.llCommentManyReply;
      LinearLayout llCommentManyReply = ViewBindings.findChildViewById(rootView, id);
      if (llCommentManyReply == null) {
        break missingId;
      }

      id = R.id.tvCOmmentManyReply;
      TextView tvCOmmentManyReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCOmmentManyReply == null) {
        break missingId;
      }

      id = R.id.tvCellCommentContent;
      ContentPatternTextView tvCellCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCellCommentDate;
      TextView tvCellCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentDate == null) {
        break missingId;
      }

      id = R.id.tvCellCommentDate2;
      TextView tvCellCommentDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentDate2 == null) {
        break missingId;
      }

      id = R.id.tvCellCommentLine3;
      LinearLayout tvCellCommentLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentLine3 == null) {
        break missingId;
      }

      id = R.id.tvCellCommentReply;
      TextView tvCellCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentReply == null) {
        break missingId;
      }

      id = R.id.tvCellCommentReply2;
      TextView tvCellCommentReply2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentReply2 == null) {
        break missingId;
      }

      id = R.id.tvCellCommentUserName;
      TextView tvCellCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentUserName == null) {
        break missingId;
      }

      id = R.id.tvCellCommentUserNameLayout;
      ConstraintLayout tvCellCommentUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCommentUserNameLayout == null) {
        break missingId;
      }

      id = R.id.tvCmuCommentMore;
      TextView tvCmuCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuCommentMore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so the constructor never receives
      // a null.
      return new CellCommentTextBinding((LinearLayout) rootView, ivCommentManyReplyFirstUser,
          llCellCommentTextReply, llCellCommentTextReply2, llCommentManyReply, tvCOmmentManyReply,
          tvCellCommentContent, tvCellCommentDate, tvCellCommentDate2, tvCellCommentLine3,
          tvCellCommentReply, tvCellCommentReply2, tvCellCommentUserName,
          tvCellCommentUserNameLayout, tvCmuCommentMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
