/*
 * Binds the cmu_comment_footer layout to typed references. bind looks up a fixed list of child ids
 * under a root view. At the first id with no view it throws a NullPointerException naming that
 * id's resource; otherwise it hands every found view to the private constructor. Both inflate
 * overloads build the view tree from the layout and then call bind, so either path yields the same
 * set of references. The root must be a ConstraintLayout and doubles as commentFooterMain; since
 * fields are final and set once, later changes to the tree are not reflected.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText;

/**
 * Holds one final reference per required view plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class CmuCommentFooterBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the same object as commentFooterMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the exception names this id before any other is
   * tried.
   */
  @NonNull
  public final ImageView cmuDetailNextPageBtn;

  /**
   * Not found by id: bind casts the root itself to this type, so this field and rootView always
   * refer to one object.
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
  public final RecyclerView rvCmuCommentFooterSuggestion;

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
   * Stores the references without checking them; bind calls this only after every lookup returned
   * non-null, so no field ends up null.
   */
  private CmuCommentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmuDetailNextPageBtn, @NonNull ConstraintLayout commentFooterMain,
      @NonNull View commentLine, @NonNull AppCompatEditText commentText,
      @NonNull TagEditText commentWrite, @NonNull ConstraintLayout footerMainConstraintLayout,
      @NonNull ConstraintLayout fullCommentLayout, @NonNull Guideline guideline8,
      @NonNull LinearLayout llCMUCOmmentLeft, @NonNull LinearLayout llCMUCommentRight,
      @NonNull ConstraintLayout rlCMUCommentReply, @NonNull RecyclerView rvCmuCommentFooterSuggestion,
      @NonNull TextView submit, @NonNull TextView tvCMUCommentFooterReplyCancel,
      @NonNull TextView tvCMUCommentFooterReplyUser,
      @NonNull TextView tvCMUCommentFooterReplyUserTitle, @NonNull TextView tvCMUCommentHeart,
      @NonNull TextView tvCMUCommentHeartCount, @NonNull BookmarkView tvCmuFooterBookmark,
      @NonNull TextView tvCmuFooterShare, @NonNull TextView tvFooterMoreBtn,
      @NonNull View vCMUReplyLine) {
    this.rootView = rootView;
    this.cmuDetailNextPageBtn = cmuDetailNextPageBtn;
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
    this.rvCmuCommentFooterSuggestion = rvCmuCommentFooterSuggestion;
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
   * Returns the exact view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root element's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static CmuCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies LayoutParams; with true,
    // inflate would return the parent instead of the layout's root, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.cmu_comment_footer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static CmuCommentFooterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it is the id whose view was missing,
    // which the code after the block turns into the message.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw, and reaching the return
    // means all ids were found. Ids are tried in the order written, so if comment_text and submit
    // are both absent the message names comment_text.
    missingId: {
      id = R.id.cmuDetailNextPageBtn;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type, so a view with this id but another class fails with ClassCastException
      // instead of the missing-id exception.
      ImageView cmuDetailNextPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuDetailNextPageBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // cmuDetailNextPageBtn has been found.
      ConstraintLayout commentFooterMain = (ConstraintLayout) rootView;

      id = R.id.comment_line;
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

      id = R.id.rvCmuCommentFooterSuggestion;
      RecyclerView rvCmuCommentFooterSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuCommentFooterSuggestion == null) {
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

      // Reached only when all lookups above returned non-null.
      return new CmuCommentFooterBinding((ConstraintLayout) rootView, cmuDetailNextPageBtn,
          commentFooterMain, commentLine, commentText, commentWrite, footerMainConstraintLayout,
          fullCommentLayout, guideline8, llCMUCOmmentLeft, llCMUCommentRight, rlCMUCommentReply,
          rvCmuCommentFooterSuggestion, submit, tvCMUCommentFooterReplyCancel,
          tvCMUCommentFooterReplyUser, tvCMUCommentFooterReplyUserTitle, tvCMUCommentHeart,
          tvCMUCommentHeartCount, tvCmuFooterBookmark, tvCmuFooterShare, tvFooterMoreBtn,
          vCMUReplyLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
