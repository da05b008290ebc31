/*
 * Binds a listing-style post row whose ConstraintLayout root holds user icon and name, theme icon
 * and name, title, time, like, comment, share and bookmark controls, image and embed areas, and
 * several spacer views. inflate creates the tree and passes it to bind. bind resolves twenty-one
 * children by id and adds the root itself as postLayout. It returns the object only when all of
 * them are present, and otherwise throws with the first missing id's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowTextView;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

/**
 * Every public field is final and set once by the private constructor, so a binding always points
 * at the same views for its whole life.
 */
public final class ItemCmuPostFullListingStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the id channel_layout. As with division_line, margin_space and
   * txt_time, the field name is a camel-case form of a snake-case id.
   */
  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final TextView cmuCmtCount;

  @NonNull
  public final TextView cmuCmtIcon;

  @NonNull
  public final CmuFollowTextView cmuFollowTextView;

  @NonNull
  public final TextView cmuLikeCount;

  @NonNull
  public final TextView cmuLikeIcon;

  @NonNull
  public final BookmarkView cmuPostBookmarkIcon;

  @NonNull
  public final ConstraintLayout cmuPostEmbedLayout;

  @NonNull
  public final FrameLayout cmuPostImageLayout;

  @NonNull
  public final ConstraintLayout cmuPostInfoLayout;

  @NonNull
  public final TextView cmuPostShareIcon;

  @NonNull
  public final TextView cmuPostThemeIcon;

  @NonNull
  public final TextView cmuPostThemeName;

  @NonNull
  public final ContentPatternTextView cmuPostTitle;

  /**
   * The user icon is a Fresco SimpleDraweeView rather than a plain ImageView, so the layout
   * element with this id must be that class.
   */
  @NonNull
  public final SimpleDraweeView cmuPostUserIcon;

  @NonNull
  public final TextView cmuPostUserName;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final View marginSpace;

  /**
   * This field holds the root itself, cast in bind, and is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final View space;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView videoPlayIcon;

  /**
   * Parameters come in the same order as the field declarations. bind must pass them in exactly
   * this order, because many share the TextView, View or ConstraintLayout type and a swap would
   * not be caught at compile time.
   */
  private ItemCmuPostFullListingStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelLayout, @NonNull TextView cmuCmtCount,
      @NonNull TextView cmuCmtIcon, @NonNull CmuFollowTextView cmuFollowTextView,
      @NonNull TextView cmuLikeCount, @NonNull TextView cmuLikeIcon,
      @NonNull BookmarkView cmuPostBookmarkIcon, @NonNull ConstraintLayout cmuPostEmbedLayout,
      @NonNull FrameLayout cmuPostImageLayout, @NonNull ConstraintLayout cmuPostInfoLayout,
      @NonNull TextView cmuPostShareIcon, @NonNull TextView cmuPostThemeIcon,
      @NonNull TextView cmuPostThemeName, @NonNull ContentPatternTextView cmuPostTitle,
      @NonNull SimpleDraweeView cmuPostUserIcon, @NonNull TextView cmuPostUserName,
      @NonNull View divisionLine, @NonNull View marginSpace, @NonNull ConstraintLayout postLayout,
      @NonNull View space, @NonNull TextView txtTime, @NonNull TextView videoPlayIcon) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.cmuCmtCount = cmuCmtCount;
    this.cmuCmtIcon = cmuCmtIcon;
    this.cmuFollowTextView = cmuFollowTextView;
    this.cmuLikeCount = cmuLikeCount;
    this.cmuLikeIcon = cmuLikeIcon;
    this.cmuPostBookmarkIcon = cmuPostBookmarkIcon;
    this.cmuPostEmbedLayout = cmuPostEmbedLayout;
    this.cmuPostImageLayout = cmuPostImageLayout;
    this.cmuPostInfoLayout = cmuPostInfoLayout;
    this.cmuPostShareIcon = cmuPostShareIcon;
    this.cmuPostThemeIcon = cmuPostThemeIcon;
    this.cmuPostThemeName = cmuPostThemeName;
    this.cmuPostTitle = cmuPostTitle;
    this.cmuPostUserIcon = cmuPostUserIcon;
    this.cmuPostUserName = cmuPostUserName;
    this.divisionLine = divisionLine;
    this.marginSpace = marginSpace;
    this.postLayout = postLayout;
    this.space = space;
    this.txtTime = txtTime;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostFullListingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostFullListingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the parent supplies only layout params, and adding the view
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_cmu_post_full_listing_style, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostFullListingStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, looks up the view and breaks on null. The break skips the constructor
    // call and reaches the throw with id still naming the view that failed.
    missingId: {
      // Lookups follow the field order, and an earlier missing view stops the search. If both
      // channel_layout and txt_time are absent, only channel_layout is reported.
      id = R.id.channel_layout;
      // A view found with this id but of another class fails with ClassCastException at this
      // assignment rather than through the break.
      ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.cmuCmtCount;
      TextView cmuCmtCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuCmtCount == null) {
        break missingId;
      }

      id = R.id.cmuCmtIcon;
      TextView cmuCmtIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuCmtIcon == null) {
        break missingId;
      }

      id = R.id.cmuFollowTextView;
      CmuFollowTextView cmuFollowTextView = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowTextView == null) {
        break missingId;
      }

      id = R.id.cmuLikeCount;
      TextView cmuLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeCount == null) {
        break missingId;
      }

      id = R.id.cmuLikeIcon;
      TextView cmuLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostBookmarkIcon;
      BookmarkView cmuPostBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostEmbedLayout;
      ConstraintLayout cmuPostEmbedLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostEmbedLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostImageLayout;
      FrameLayout cmuPostImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostInfoLayout;
      ConstraintLayout cmuPostInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostInfoLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostShareIcon;
      TextView cmuPostShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostShareIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostThemeIcon;
      TextView cmuPostThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostThemeIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostThemeName;
      TextView cmuPostThemeName = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostThemeName == null) {
        break missingId;
      }

      id = R.id.cmuPostTitle;
      ContentPatternTextView cmuPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostTitle == null) {
        break missingId;
      }

      id = R.id.cmuPostUserIcon;
      SimpleDraweeView cmuPostUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostUserIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostUserName;
      TextView cmuPostUserName = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostUserName == null) {
        break missingId;
      }

      // division_line, margin_space and space are looked up as plain View, so any view class with
      // those ids is accepted.
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.margin_space;
      View marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      // This assignment sits between two lookups but cannot fail the null check, because it reuses
      // the root. id still holds R.id.margin_space here, and the next line overwrites it.
      ConstraintLayout postLayout = (ConstraintLayout) rootView;

      // From here the search resumes, and a missing space view is reported under R.id.space, not
      // under any earlier id.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.videoPlayIcon;
      TextView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here as well as for postLayout. A root of another
      // type throws ClassCastException only now, after all the child lookups have succeeded.
      return new ItemCmuPostFullListingStyleBinding((ConstraintLayout) rootView, channelLayout,
          cmuCmtCount, cmuCmtIcon, cmuFollowTextView, cmuLikeCount, cmuLikeIcon,
          cmuPostBookmarkIcon, cmuPostEmbedLayout, cmuPostImageLayout, cmuPostInfoLayout,
          cmuPostShareIcon, cmuPostThemeIcon, cmuPostThemeName, cmuPostTitle, cmuPostUserIcon,
          cmuPostUserName, divisionLine, marginSpace, postLayout, space, txtTime, videoPlayIcon);
    }
    // Example: if videoPlayIcon is the only view missing, the first twenty lookups succeed, id
    // ends as R.id.videoPlayIcon, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
