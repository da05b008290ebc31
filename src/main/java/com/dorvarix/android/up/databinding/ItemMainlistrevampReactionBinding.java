/*
 * Binds the reaction item layout, a ConstraintLayout root with four numbered sets of views plus
 * three Guidelines and one plain View. Each set, numbered 1 to 4, has an add-reaction TextView, a
 * GifImageView comment button and a comment-count TextView. The inflate overloads build the view
 * tree and hand it to bind. bind looks up all sixteen children in turn and only then calls the
 * constructor, so each public field is non-null once a binding exists.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMainlistrevampReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addReaction1;

  @NonNull
  public final TextView addReaction2;

  @NonNull
  public final TextView addReaction3;

  @NonNull
  public final TextView addReaction4;

  @NonNull
  public final GifImageView commentBtn1;

  @NonNull
  public final GifImageView commentBtn2;

  @NonNull
  public final GifImageView commentBtn3;

  @NonNull
  public final GifImageView commentBtn4;

  @NonNull
  public final TextView commentCount1;

  @NonNull
  public final TextView commentCount2;

  @NonNull
  public final TextView commentCount3;

  @NonNull
  public final TextView commentCount4;

  /**
   * The three Guidelines are bound like any other child. Removing one from the layout makes bind
   * throw, even though Guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * This field is typed as a plain View, so whatever widget carries R.id.view in the layout is
   * accepted without a narrowing cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which ensures all seventeen
   * arguments are non-null.
   */
  private ItemMainlistrevampReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addReaction1, @NonNull TextView addReaction2,
      @NonNull TextView addReaction3, @NonNull TextView addReaction4,
      @NonNull GifImageView commentBtn1, @NonNull GifImageView commentBtn2,
      @NonNull GifImageView commentBtn3, @NonNull GifImageView commentBtn4,
      @NonNull TextView commentCount1, @NonNull TextView commentCount2,
      @NonNull TextView commentCount3, @NonNull TextView commentCount4,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull View view) {
    this.rootView = rootView;
    this.addReaction1 = addReaction1;
    this.addReaction2 = addReaction2;
    this.addReaction3 = addReaction3;
    this.addReaction4 = addReaction4;
    this.commentBtn1 = commentBtn1;
    this.commentBtn2 = commentBtn2;
    this.commentBtn3 = commentBtn3;
    this.commentBtn4 = commentBtn4;
    this.commentCount1 = commentCount1;
    this.commentCount2 = commentCount2;
    this.commentCount3 = commentCount3;
    this.commentCount4 = commentCount4;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent: the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only layout params come from parent. Attaching happens below,
    // and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_reaction, parent, false);
    if (attachToParent) {
      // The view is added after inflation, so it already carries parent-generated layout params
      // when it joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampReactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Sixteen lookups run in the order add_reaction1-4, comment_btn1-4, comment_count1-4,
    // guideline, guideline2, guideline3, view. The first miss leaves id on that entry, so a layout
    // lacking comment_btn3 and view reports comment_btn3.
    missingId: {
      id = R.id.add_reaction1;
      TextView addReaction1 = ViewBindings.findChildViewById(rootView, id);
      if (addReaction1 == null) {
        break missingId;
      }

      id = R.id.add_reaction2;
      TextView addReaction2 = ViewBindings.findChildViewById(rootView, id);
      if (addReaction2 == null) {
        break missingId;
      }

      id = R.id.add_reaction3;
      TextView addReaction3 = ViewBindings.findChildViewById(rootView, id);
      if (addReaction3 == null) {
        break missingId;
      }

      id = R.id.add_reaction4;
      TextView addReaction4 = ViewBindings.findChildViewById(rootView, id);
      if (addReaction4 == null) {
        break missingId;
      }

      id = R.id.comment_btn1;
      GifImageView commentBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn1 == null) {
        break missingId;
      }

      id = R.id.comment_btn2;
      GifImageView commentBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn2 == null) {
        break missingId;
      }

      id = R.id.comment_btn3;
      GifImageView commentBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn3 == null) {
        break missingId;
      }

      id = R.id.comment_btn4;
      GifImageView commentBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn4 == null) {
        break missingId;
      }

      id = R.id.comment_count1;
      TextView commentCount1 = ViewBindings.findChildViewById(rootView, id);
      if (commentCount1 == null) {
        break missingId;
      }

      id = R.id.comment_count2;
      TextView commentCount2 = ViewBindings.findChildViewById(rootView, id);
      if (commentCount2 == null) {
        break missingId;
      }

      id = R.id.comment_count3;
      TextView commentCount3 = ViewBindings.findChildViewById(rootView, id);
      if (commentCount3 == null) {
        break missingId;
      }

      id = R.id.comment_count4;
      TextView commentCount4 = ViewBindings.findChildViewById(rootView, id);
      if (commentCount4 == null) {
        break missingId;
      }

      // Guidelines are looked up with the same generic call, whose result takes the type of the
      // assigned variable. A non-Guideline at this id would fail with ClassCastException rather
      // than the missing-view message.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The argument order must match the
      // constructor's seventeen parameters.
      return new ItemMainlistrevampReactionBinding((ConstraintLayout) rootView, addReaction1,
          addReaction2, addReaction3, addReaction4, commentBtn1, commentBtn2, commentBtn3,
          commentBtn4, commentCount1, commentCount2, commentCount3, commentCount4, guideline,
          guideline2, guideline3, view);
    }
    // Converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
