/*
 * Binds the comment_footer layout's comment line, two edit texts, reaction count and GIF image,
 * inner layouts, guideline and submit view to typed fields. inflate always ends in bind, which
 * first casts the root to ConstraintLayout as commentFooterMain. It then looks up the nine
 * children in a fixed order and builds the binding only if all are present. Any absent child makes
 * bind throw a NullPointerException carrying the resource name of the first one missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import pl.droidsonroids.gif.GifImageView;

public final class CommentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentFooterMain;

  @NonNull
  public final View commentLine;

  @NonNull
  public final AppCompatEditText commentText;

  @NonNull
  public final AppCompatEditText commentWrite;

  @NonNull
  public final ConstraintLayout footerMainConstraintLayout;

  @NonNull
  public final TextView footerReactionCount2;

  @NonNull
  public final GifImageView footerReactionImage;

  @NonNull
  public final ConstraintLayout fullCommentLayout;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView submit;

  /**
   * Several parameters share a type: two AppCompatEditText, and four ConstraintLayout including
   * rootView and commentFooterMain. Callers must keep this order, because a swap would still
   * compile.
   */
  private CommentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentFooterMain, @NonNull View commentLine,
      @NonNull AppCompatEditText commentText, @NonNull AppCompatEditText commentWrite,
      @NonNull ConstraintLayout footerMainConstraintLayout, @NonNull TextView footerReactionCount2,
      @NonNull GifImageView footerReactionImage, @NonNull ConstraintLayout fullCommentLayout,
      @NonNull Guideline guideline8, @NonNull TextView submit) {
    this.rootView = rootView;
    this.commentFooterMain = commentFooterMain;
    this.commentLine = commentLine;
    this.commentText = commentText;
    this.commentWrite = commentWrite;
    this.footerMainConstraintLayout = footerMainConstraintLayout;
    this.footerReactionCount2 = footerReactionCount2;
    this.footerReactionImage = footerReactionImage;
    this.fullCommentLayout = fullCommentLayout;
    this.guideline8 = guideline8;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that commentFooterMain holds, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the inflated root and not the parent is
    // passed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFooterBinding bind(@NonNull View rootView) {
    // Casting outside the labeled block means a root of the wrong type throws ClassCastException
    // before any child lookup, not the missing-view error.
    ConstraintLayout commentFooterMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Setting id before each lookup lets the exception below name the first view that was not
      // found. With both comment_text and submit missing, only comment_text is reported.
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
      AppCompatEditText commentWrite = ViewBindings.findChildViewById(rootView, id);
      if (commentWrite == null) {
        break missingId;
      }

      id = R.id.footer_mainConstraintLayout;
      ConstraintLayout footerMainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerMainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.footerReactionCount2;
      TextView footerReactionCount2 = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionCount2 == null) {
        break missingId;
      }

      id = R.id.footer_reaction_image;
      GifImageView footerReactionImage = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionImage == null) {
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new CommentFooterBinding((ConstraintLayout) rootView, commentFooterMain, commentLine,
          commentText, commentWrite, footerMainConstraintLayout, footerReactionCount2,
          footerReactionImage, fullCommentLayout, guideline8, submit);
    }
    // Only reached through a break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
