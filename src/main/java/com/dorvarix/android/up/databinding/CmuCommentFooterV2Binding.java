/*
 * Binds the cmu_comment_footer_v2 layout to typed references. It covers the same views as
 * CmuCommentFooterBinding except cmuDetailNextPageBtn and rvCmuCommentFooterSuggestion. bind
 * searches below the root for each required id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find; otherwise it passes every view to the private constructor.
 * The inflate overloads only build the tree and delegate to bind, and the root must be a
 * ConstraintLayout that also serves as commentFooterMain.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText;

/**
 * One final reference per required view plus the root, filled once by bind through the private
 * constructor.
 */
public final class CmuCommentFooterV2Binding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it and commentFooterMain points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast rather than an id lookup, so it can never differ from rootView.
   */
  @NonNull
  public final ConstraintLayout commentFooterMain;

  @NonNull
  public final View commentLine;

  @NonNull
  public final AppCompatEditText commentText;

  @NonNull
  public final TagEditText commentWrite;

  @NonNull
  public final ConstraintLayout footerMainConstraintLayout;

  @NonNull
  public final ConstraintLayout fullCommentLayout;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final LinearLayout llCMUCOmmentLeft;

  @NonNull
  public final LinearLayout llCMUCommentRight;

  @NonNull
  public final ConstraintLayout rlCMUCommentReply;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvCMUCommentFooterReplyCancel;

  @NonNull
  public final TextView tvCMUCommentFooterReplyUser;

  @NonNull
  public final TextView tvCMUCommentFooterReplyUserTitle;

  @NonNull
  public final TextView tvCMUCommentHeart;

  @NonNull
  public final TextView tvCMUCommentHeartCount;

  @NonNull
  public final BookmarkView tvCmuFooterBookmark;

  @NonNull
  public final TextView tvCmuFooterShare;

  @NonNull
  public final TextView tvFooterMoreBtn;

  @NonNull
  public final View vCMUReplyLine;

  /**
   * Copies the references as given; bind only reaches this after each lookup succeeded, so every
   * field is non-null.
   */
  private CmuCommentFooterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentFooterMain, @NonNull View commentLine,
      @NonNull AppCompatEditText commentText, @NonNull TagEditText commentWrite,
      @NonNull ConstraintLayout footerMainConstraintLayout,
      @NonNull ConstraintLayout fullCommentLayout, @NonNull Guideline guideline8,
      @NonNull LinearLayout llCMUCOmmentLeft, @NonNull LinearLayout llCMUCommentRight,
      @NonNull ConstraintLayout rlCMUCommentReply, @NonNull TextView submit,
      @NonNull TextView tvCMUCommentFooterReplyCancel,
      @NonNull TextView tvCMUCommentFooterReplyUser,
      @NonNull TextView tvCMUCommentFooterReplyUserTitle, @NonNull TextView tvCMUCommentHeart,
      @NonNull TextView tvCMUCommentHeartCount, @NonNull BookmarkView tvCmuFooterBookmark,
      @NonNull TextView tvCmuFooterShare, @NonNull TextView tvFooterMoreBtn,
      @NonNull View vCMUReplyLine) {
    this.rootView = rootView;
    this.commentFooterMain = commentFooterMain;
    this.commentLine = commentLine;
    this.commentText = commentText;
    this.commentWrite = commentWrite;
    this.footerMainConstraintLayout = footerMainConstraintLayout;
    this.fullCommentLayout = fullCommentLayout;
    this.guideline8 = guideline8;
    this.llCMUCOmmentLeft = llCMUCOmmentLeft;
    this.llCMUCommentRight = llCMUCommentRight;
    this.rlCMUCommentReply = rlCMUCommentReply;
    this.submit = submit;
    this.tvCMUCommentFooterReplyCancel = tvCMUCommentFooterReplyCancel;
    this.tvCMUCommentFooterReplyUser = tvCMUCommentFooterReplyUser;
    this.tvCMUCommentFooterReplyUserTitle = tvCMUCommentFooterReplyUserTitle;
    this.tvCMUCommentHeart = tvCMUCommentHeart;
    this.tvCMUCommentHeartCount = tvCMUCommentHeartCount;
    this.tvCmuFooterBookmark = tvCmuFooterBookmark;
    this.tvCmuFooterShare = tvCmuFooterShare;
    this.tvFooterMoreBtn = tvFooterMoreBtn;
    this.vCMUReplyLine = vCMUReplyLine;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static CmuCommentFooterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuCommentFooterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only provides LayoutParams and the returned view is
    // the layout's own root; with true, inflate would return parent and bind would run against it.
    View root = inflater.inflate(R.layout.cmu_comment_footer_v2, parent, false);
    // Calls addView on parent, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static CmuCommentFooterV2Binding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it holds the id that was not found, used for the
    // message after the block.
    int id;
    // A break from any check jumps past the return to the throw below. Lookups go in the written
    // order, so with both guideline8 and submit absent the message names guideline8.
    missingId: {
      // Cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-id error.
      ConstraintLayout commentFooterMain = (ConstraintLayout) rootView;

      id = R.id.comment_line;
      // findChildViewById searches below rootView and the result is cast to the declared type; a
      // view with this id but a different class throws ClassCastException.
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_text;
      AppCompatEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_write;
      TagEditText commentWrite = ViewBindings.findChildViewById(rootView, id);
      if (commentWrite == null) {
        break missingId;
      }

      id = R.id.footer_mainConstraintLayout;
      ConstraintLayout footerMainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerMainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.full_comment_layout;
      ConstraintLayout fullCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullCommentLayout == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.llCMUCOmmentLeft;
      LinearLayout llCMUCOmmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCMUCOmmentLeft == null) {
        break missingId;
      }

      id = R.id.llCMUCommentRight;
      LinearLayout llCMUCommentRight = ViewBindings.findChildViewById(rootView, id);
      if (llCMUCommentRight == null) {
        break missingId;
      }

      id = R.id.rlCMUCommentReply;
      ConstraintLayout rlCMUCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (rlCMUCommentReply == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvCMUCommentFooterReplyCancel;
      TextView tvCMUCommentFooterReplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUCommentFooterReplyCancel == null) {
        break missingId;
      }

      id = R.id.tvCMUCommentFooterReplyUser;
      TextView tvCMUCommentFooterReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUCommentFooterReplyUser == null) {
        break missingId;
      }

      id = R.id.tvCMUCommentFooterReplyUserTitle;
      TextView tvCMUCommentFooterReplyUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUCommentFooterReplyUserTitle == null) {
        break missingId;
      }

      id = R.id.tvCMUCommentHeart;
      TextView tvCMUCommentHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUCommentHeart == null) {
        break missingId;
      }

      id = R.id.tvCMUCommentHeartCount;
      TextView tvCMUCommentHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUCommentHeartCount == null) {
        break missingId;
      }

      id = R.id.tvCmuFooterBookmark;
      BookmarkView tvCmuFooterBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuFooterBookmark == null) {
        break missingId;
      }

      id = R.id.tvCmuFooterShare;
      TextView tvCmuFooterShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuFooterShare == null) {
        break missingId;
      }

      id = R.id.tvFooterMoreBtn;
      TextView tvFooterMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMoreBtn == null) {
        break missingId;
      }

      id = R.id.vCMUReplyLine;
      View vCMUReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (vCMUReplyLine == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null.
      return new CmuCommentFooterV2Binding((ConstraintLayout) rootView, commentFooterMain,
          commentLine, commentText, commentWrite, footerMainConstraintLayout, fullCommentLayout,
          guideline8, llCMUCOmmentLeft, llCMUCommentRight, rlCMUCommentReply, submit,
          tvCMUCommentFooterReplyCancel, tvCMUCommentFooterReplyUser,
          tvCMUCommentFooterReplyUserTitle, tvCMUCommentHeart, tvCMUCommentHeartCount,
          tvCmuFooterBookmark, tvCmuFooterShare, tvFooterMoreBtn, vCMUReplyLine);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
