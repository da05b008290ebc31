/*
 * Binds the comment_footer3 layout to typed public fields. Its ConstraintLayout root holds comment
 * input fields, reaction, share, more and bookmark controls, gift and chatbot icon areas, and a
 * submit view. inflate always delegates to bind, which looks up the eighteen child views one by
 * one in a fixed order. It builds the binding only if every lookup succeeds. The first missing ID
 * stops the search and is reported in a NullPointerException. The root itself is not looked up but
 * is reused as commentFooterMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

import pl.droidsonroids.gif.GifImageView;

public final class CommentFooter3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView chatBotIcon;

  @NonNull
  public final ConstraintLayout chatbotIconLL;

  @NonNull
  public final ConstraintLayout commentFooterMain;

  @NonNull
  public final View commentLine;

  @NonNull
  public final AppCompatEditText commentText;

  @NonNull
  public final AppCompatEditText commentWrite;

  @NonNull
  public final BookmarkView footerBookmarkBtn;

  @NonNull
  public final ConstraintLayout footerMainConstraintLayout;

  @NonNull
  public final TextView footerMoreBtn;

  @NonNull
  public final TextView footerReactionCount;

  @NonNull
  public final GifImageView footerReactionImage;

  @NonNull
  public final TextView footerReactionText;

  @NonNull
  public final TextView footerShareBtn;

  @NonNull
  public final ConstraintLayout fullCommentLayout;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final LinearLayout giftIconLL;

  @NonNull
  public final ImageView giftIconRedDot;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView submit;

  /**
   * Every public field is final and set once here, so a binding keeps pointing at the views found
   * when it was created.
   */
  private CommentFooter3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView chatBotIcon, @NonNull ConstraintLayout chatbotIconLL,
      @NonNull ConstraintLayout commentFooterMain, @NonNull View commentLine,
      @NonNull AppCompatEditText commentText, @NonNull AppCompatEditText commentWrite,
      @NonNull BookmarkView footerBookmarkBtn, @NonNull ConstraintLayout footerMainConstraintLayout,
      @NonNull TextView footerMoreBtn, @NonNull TextView footerReactionCount,
      @NonNull GifImageView footerReactionImage, @NonNull TextView footerReactionText,
      @NonNull TextView footerShareBtn, @NonNull ConstraintLayout fullCommentLayout,
      @NonNull SimpleDraweeView giftIcon, @NonNull LinearLayout giftIconLL,
      @NonNull ImageView giftIconRedDot, @NonNull Guideline guideline8, @NonNull TextView submit) {
    this.rootView = rootView;
    this.chatBotIcon = chatBotIcon;
    this.chatbotIconLL = chatbotIconLL;
    this.commentFooterMain = commentFooterMain;
    this.commentLine = commentLine;
    this.commentText = commentText;
    this.commentWrite = commentWrite;
    this.footerBookmarkBtn = footerBookmarkBtn;
    this.footerMainConstraintLayout = footerMainConstraintLayout;
    this.footerMoreBtn = footerMoreBtn;
    this.footerReactionCount = footerReactionCount;
    this.footerReactionImage = footerReactionImage;
    this.footerReactionText = footerReactionText;
    this.footerShareBtn = footerShareBtn;
    this.fullCommentLayout = fullCommentLayout;
    this.giftIcon = giftIcon;
    this.giftIconLL = giftIconLL;
    this.giftIconRedDot = giftIconRedDot;
    this.guideline8 = guideline8;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that commentFooterMain holds, since bind passes the
    // root for both.
    return rootView;
  }

  @NonNull
  public static CommentFooter3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-supplied layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFooter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the inflated root stays the return value.
    // Attaching afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_footer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFooter3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is set to the ID being searched for, so after any break it names
      // the absent view. With chatBotIcon missing, for instance, the message names
      // R.id.chatBotIcon and no further lookups run.
      id = R.id.chatBotIcon;
      SimpleDraweeView chatBotIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBotIcon == null) {
        break missingId;
      }

      id = R.id.chatbotIconLL;
      ConstraintLayout chatbotIconLL = ViewBindings.findChildViewById(rootView, id);
      if (chatbotIconLL == null) {
        break missingId;
      }

      // The root is reused as commentFooterMain rather than looked up. This cast sits inside the
      // block after two lookups, so a missing chatbot view is reported before a wrongly typed root
      // would throw ClassCastException.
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
      AppCompatEditText commentWrite = ViewBindings.findChildViewById(rootView, id);
      if (commentWrite == null) {
        break missingId;
      }

      id = R.id.footer_bookmark_btn;
      // The generic lookup result is cast to BookmarkView on assignment. A view of another type
      // under this ID throws ClassCastException rather than yielding null.
      BookmarkView footerBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.footer_mainConstraintLayout;
      ConstraintLayout footerMainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerMainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.footer_more_btn;
      TextView footerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerMoreBtn == null) {
        break missingId;
      }

      id = R.id.footer_reaction_count;
      TextView footerReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionCount == null) {
        break missingId;
      }

      id = R.id.footer_reaction_image;
      GifImageView footerReactionImage = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionImage == null) {
        break missingId;
      }

      id = R.id.footer_reaction_text;
      TextView footerReactionText = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionText == null) {
        break missingId;
      }

      id = R.id.footer_share_btn;
      TextView footerShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerShareBtn == null) {
        break missingId;
      }

      id = R.id.full_comment_layout;
      ConstraintLayout fullCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullCommentLayout == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftIconLL;
      LinearLayout giftIconLL = ViewBindings.findChildViewById(rootView, id);
      if (giftIconLL == null) {
        break missingId;
      }

      id = R.id.giftIcon_red_dot;
      ImageView giftIconRedDot = ViewBindings.findChildViewById(rootView, id);
      if (giftIconRedDot == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as commentText and commentWrite, so a swap would still compile but bind the
      // wrong views.
      return new CommentFooter3Binding((ConstraintLayout) rootView, chatBotIcon, chatbotIconLL,
          commentFooterMain, commentLine, commentText, commentWrite, footerBookmarkBtn,
          footerMainConstraintLayout, footerMoreBtn, footerReactionCount, footerReactionImage,
          footerReactionText, footerShareBtn, fullCommentLayout, giftIcon, giftIconLL,
          giftIconRedDot, guideline8, submit);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
