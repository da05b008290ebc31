/*
 * Binds the views of the article_main layout to typed final fields, so callers reach each child
 * without their own lookups and casts. Either inflate method builds the view tree and passes its
 * root to bind. bind can also be called on a tree that is already inflated. It fetches every
 * required child by id in a fixed order, then hands them all to the private constructor in one
 * call. If any child is absent, bind stops at the first missing one and throws rather than
 * returning a partial binding, so a binding, once built, holds a reference in every field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.droidsonroids.gif.GifImageView;

public final class ArticleMainBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The reaction, comment button and comment count views each come as a numbered set of four. bind
   * fetches each set in order from 1 to 4, so in each set the lowest-numbered missing id is the
   * one reported.
   */
  @NonNull
  public final TextView addReaction1;

  @NonNull
  public final TextView addReaction2;

  @NonNull
  public final TextView addReaction3;

  @NonNull
  public final TextView addReaction4;

  @NonNull
  public final View bottomMarginView;

  @NonNull
  public final TextView channelArticleCollapse;

  @NonNull
  public final TextView channelArticleDESC;

  @NonNull
  public final TextView channelArticleTitle;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final RelativeLayout channelInfoLayout;

  @NonNull
  public final TextView channelName;

  /**
   * These fields are typed GifImageView, so the views with the comment_btn ids must be
   * GifImageView or a subclass. The generic result of findChildViewById is cast at the assignment
   * in bind, and any other type fails there with ClassCastException.
   */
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

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final FancyButton firstCommentBtn;

  /**
   * The three Guideline fields are required like every other field, so removing one from the
   * layout makes bind throw even if no caller reads it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ProgressBar loadingStateBar;

  @NonNull
  public final ScrollableWebView mainWebView;

  @NonNull
  public final LinearLayout moreArticle;

  @NonNull
  public final LinearLayout moreArticleDialog;

  @NonNull
  public final RecyclerView moreArticleRecyclerView;

  @NonNull
  public final TextView noOfComment;

  @NonNull
  public final TextView publishAndUpdateDate;

  @NonNull
  public final RelativeLayout publisherAdViewFixed;

  @NonNull
  public final ImageView readingIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView showAllComment;

  @NonNull
  public final FlexboxLayout tagFlexBox;

  @NonNull
  public final LinearLayout tagFlexBoxLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewIcon;

  @NonNull
  public final TextView viewerCount;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Parameter order matches the argument list in bind, so adding or removing a
   * view means changing the field, this signature, the assignments and that call together.
   */
  private ArticleMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addReaction1,
      @NonNull TextView addReaction2, @NonNull TextView addReaction3,
      @NonNull TextView addReaction4, @NonNull View bottomMarginView,
      @NonNull TextView channelArticleCollapse, @NonNull TextView channelArticleDESC,
      @NonNull TextView channelArticleTitle, @NonNull ImageView channelIcon,
      @NonNull RelativeLayout channelInfoLayout, @NonNull TextView channelName,
      @NonNull GifImageView commentBtn1, @NonNull GifImageView commentBtn2,
      @NonNull GifImageView commentBtn3, @NonNull GifImageView commentBtn4,
      @NonNull TextView commentCount1, @NonNull TextView commentCount2,
      @NonNull TextView commentCount3, @NonNull TextView commentCount4,
      @NonNull ConstraintLayout commentLayout, @NonNull RecyclerView commentRecycler,
      @NonNull FancyButton firstCommentBtn, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ProgressBar loadingStateBar, @NonNull ScrollableWebView mainWebView,
      @NonNull LinearLayout moreArticle, @NonNull LinearLayout moreArticleDialog,
      @NonNull RecyclerView moreArticleRecyclerView, @NonNull TextView noOfComment,
      @NonNull TextView publishAndUpdateDate, @NonNull RelativeLayout publisherAdViewFixed,
      @NonNull ImageView readingIndicator, @NonNull View separator, @NonNull TextView showAllComment,
      @NonNull FlexboxLayout tagFlexBox, @NonNull LinearLayout tagFlexBoxLayout,
      @NonNull LinearLayout topLayout, @NonNull View view, @NonNull TextView viewIcon,
      @NonNull TextView viewerCount, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.addReaction1 = addReaction1;
    this.addReaction2 = addReaction2;
    this.addReaction3 = addReaction3;
    this.addReaction4 = addReaction4;
    this.bottomMarginView = bottomMarginView;
    this.channelArticleCollapse = channelArticleCollapse;
    this.channelArticleDESC = channelArticleDESC;
    this.channelArticleTitle = channelArticleTitle;
    this.channelIcon = channelIcon;
    this.channelInfoLayout = channelInfoLayout;
    this.channelName = channelName;
    this.commentBtn1 = commentBtn1;
    this.commentBtn2 = commentBtn2;
    this.commentBtn3 = commentBtn3;
    this.commentBtn4 = commentBtn4;
    this.commentCount1 = commentCount1;
    this.commentCount2 = commentCount2;
    this.commentCount3 = commentCount3;
    this.commentCount4 = commentCount4;
    this.commentLayout = commentLayout;
    this.commentRecycler = commentRecycler;
    this.firstCommentBtn = firstCommentBtn;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.loadingStateBar = loadingStateBar;
    this.mainWebView = mainWebView;
    this.moreArticle = moreArticle;
    this.moreArticleDialog = moreArticleDialog;
    this.moreArticleRecyclerView = moreArticleRecyclerView;
    this.noOfComment = noOfComment;
    this.publishAndUpdateDate = publishAndUpdateDate;
    this.publisherAdViewFixed = publisherAdViewFixed;
    this.readingIndicator = readingIndicator;
    this.separator = separator;
    this.showAllComment = showAllComment;
    this.tagFlexBox = tagFlexBox;
    this.tagFlexBoxLayout = tagFlexBoxLayout;
    this.topLayout = topLayout;
    this.view = view;
    this.viewIcon = viewIcon;
    this.viewerCount = viewerCount;
    this.webContainer = webContainer;
  }

  /**
   * The root is returned narrowed to LinearLayout, so callers can use LinearLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflate(inflater, null, false). With no parent, the inflater has no
   * parent to build layout params from, and the tree is left detached.
   */
  @NonNull
  public static ArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, because the third argument is false. Passing parent
    // still lets the inflater build layout params suited to it. The root, not parent, is what bind
    // receives and what getRoot later returns.
    View root = inflater.inflate(R.layout.article_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose subtree contains all the ids below and which is itself a
   * LinearLayout. It reads the views only and sets no text, visibility, adapters or listeners.
   */
  @NonNull
  public static ArticleMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // id always holds the id most recently looked up, so a break leaves it naming the view that
    // was not found. For example, if add_reaction1 to add_reaction3 are found but add_reaction4 is
    // not, id is R.id.add_reaction4 when control reaches the error below.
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

      // bottomMarginView, separator and view are typed plain View, so the layout may use any view
      // class for those ids.
      id = R.id.bottomMarginView;
      View bottomMarginView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginView == null) {
        break missingId;
      }

      id = R.id.channelArticleCollapse;
      TextView channelArticleCollapse = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleCollapse == null) {
        break missingId;
      }

      id = R.id.channelArticleDESC;
      TextView channelArticleDESC = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleDESC == null) {
        break missingId;
      }

      id = R.id.channelArticleTitle;
      TextView channelArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleTitle == null) {
        break missingId;
      }

      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channelInfoLayout;
      RelativeLayout channelInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelInfoLayout == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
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

      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // commentRecycler and moreArticleRecyclerView come from two separate ids. bind attaches no
      // adapter or layout manager to either, so callers must supply both before items can be
      // shown.
      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.first_comment_btn;
      FancyButton firstCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstCommentBtn == null) {
        break missingId;
      }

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

      id = R.id.loadingStateBar;
      ProgressBar loadingStateBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateBar == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      ScrollableWebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.moreArticle;
      LinearLayout moreArticle = ViewBindings.findChildViewById(rootView, id);
      if (moreArticle == null) {
        break missingId;
      }

      id = R.id.moreArticleDialog;
      LinearLayout moreArticleDialog = ViewBindings.findChildViewById(rootView, id);
      if (moreArticleDialog == null) {
        break missingId;
      }

      id = R.id.moreArticleRecyclerView;
      RecyclerView moreArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreArticleRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_of_comment;
      TextView noOfComment = ViewBindings.findChildViewById(rootView, id);
      if (noOfComment == null) {
        break missingId;
      }

      id = R.id.publishAndUpdateDate;
      TextView publishAndUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (publishAndUpdateDate == null) {
        break missingId;
      }

      // The id publisherAdView_Fixed maps to the field publisherAdViewFixed, without the
      // underscore, so a text search for one name will not find the other.
      id = R.id.publisherAdView_Fixed;
      RelativeLayout publisherAdViewFixed = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewFixed == null) {
        break missingId;
      }

      id = R.id.reading_indicator;
      ImageView readingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readingIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.show_all_comment;
      TextView showAllComment = ViewBindings.findChildViewById(rootView, id);
      if (showAllComment == null) {
        break missingId;
      }

      // tag_flex_box and tagFlexBoxLayout are two distinct ids, a FlexboxLayout and a
      // LinearLayout, and both must exist.
      id = R.id.tag_flex_box;
      FlexboxLayout tagFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexBox == null) {
        break missingId;
      }

      id = R.id.tagFlexBoxLayout;
      LinearLayout tagFlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      TextView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewerCount;
      TextView viewerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewerCount == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // This line is reached only when all 43 lookups succeed. The cast throws ClassCastException
      // if rootView is not a LinearLayout, even though every child was found.
      return new ArticleMainBinding((LinearLayout) rootView, addReaction1, addReaction2,
          addReaction3, addReaction4, bottomMarginView, channelArticleCollapse, channelArticleDESC,
          channelArticleTitle, channelIcon, channelInfoLayout, channelName, commentBtn1,
          commentBtn2, commentBtn3, commentBtn4, commentCount1, commentCount2, commentCount3,
          commentCount4, commentLayout, commentRecycler, firstCommentBtn, guideline, guideline2,
          guideline3, loadingStateBar, mainWebView, moreArticle, moreArticleDialog,
          moreArticleRecyclerView, noOfComment, publishAndUpdateDate, publisherAdViewFixed,
          readingIndicator, separator, showAllComment, tagFlexBox, tagFlexBoxLayout, topLayout,
          view, viewIcon, viewerCount, webContainer);
    }
    // The only way to reach this line is a break, because the block ends in a return, so id here
    // is always the failing lookup. getResourceName turns that numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
