/*
 * Binds a full post item layout whose ConstraintLayout root holds a header, title and content text
 * views, an image frame, like, comment, share and bookmark controls, and a banner card. inflate
 * creates the tree and hands it to bind. bind resolves thirteen children by id in a fixed order,
 * then uses the root itself as the fourteenth view, postLayout. It builds the object only once
 * every lookup has succeeded, and throws naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;
import com.dorvarix.android.up.ui.general.view.CmuHeaderView;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemCmuPostFullBinding implements ViewBinding {
  /**
   * getRoot returns this same root, and the public postLayout field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderLine;

  @NonNull
  public final BookmarkView cmuBookMarkPost;

  @NonNull
  public final TextView cmuCmtCount;

  @NonNull
  public final TextView cmuCmtIcon;

  @NonNull
  public final CardView cmuFollowThemeBannerLayout;

  @NonNull
  public final TextView cmuLikeCount;

  @NonNull
  public final TextView cmuLikeIcon;

  @NonNull
  public final ContentPatternTextView cmuPostContent;

  @NonNull
  public final FrameLayout cmuPostImageLayout;

  @NonNull
  public final RelativeLayout cmuPostInfoLayout;

  @NonNull
  public final TextView cmuPostReadMore;

  @NonNull
  public final ContentPatternTextView cmuPostTitle;

  @NonNull
  public final TextView cmuSharePost;

  @NonNull
  public final CmuHeaderView postHeader;

  /**
   * This is the root view itself, not a child, so layout changes made through postLayout and
   * through getRoot() affect the same view.
   */
  @NonNull
  public final ConstraintLayout postLayout;

  /**
   * The constructor only stores references and does no checks. It is private, so bind is where the
   * non-null guarantee on every field comes from.
   */
  private ItemCmuPostFullBinding(@NonNull ConstraintLayout rootView, @NonNull View borderLine,
      @NonNull BookmarkView cmuBookMarkPost, @NonNull TextView cmuCmtCount,
      @NonNull TextView cmuCmtIcon, @NonNull CardView cmuFollowThemeBannerLayout,
      @NonNull TextView cmuLikeCount, @NonNull TextView cmuLikeIcon,
      @NonNull ContentPatternTextView cmuPostContent, @NonNull FrameLayout cmuPostImageLayout,
      @NonNull RelativeLayout cmuPostInfoLayout, @NonNull TextView cmuPostReadMore,
      @NonNull ContentPatternTextView cmuPostTitle, @NonNull TextView cmuSharePost,
      @NonNull CmuHeaderView postHeader, @NonNull ConstraintLayout postLayout) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.cmuBookMarkPost = cmuBookMarkPost;
    this.cmuCmtCount = cmuCmtCount;
    this.cmuCmtIcon = cmuCmtIcon;
    this.cmuFollowThemeBannerLayout = cmuFollowThemeBannerLayout;
    this.cmuLikeCount = cmuLikeCount;
    this.cmuLikeIcon = cmuLikeIcon;
    this.cmuPostContent = cmuPostContent;
    this.cmuPostImageLayout = cmuPostImageLayout;
    this.cmuPostInfoLayout = cmuPostInfoLayout;
    this.cmuPostReadMore = cmuPostReadMore;
    this.cmuPostTitle = cmuPostTitle;
    this.cmuSharePost = cmuSharePost;
    this.postHeader = postHeader;
    this.postLayout = postLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false means the parent's generateLayoutParams is
    // applied without the view being added yet.
    View root = inflater.inflate(R.layout.item_cmu_post_full, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order shown, and each one overwrites id before it searches. When
    // several views are missing, only the first in this order is reported, and the later ones are
    // never searched.
    missingId: {
      id = R.id.borderLine;
      // findChildViewById searches beneath the root and returns null when nothing matches. The
      // generic result is cast at assignment, so a view with the right id but the wrong class
      // throws ClassCastException instead of breaking out.
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.cmuBookMarkPost;
      // BookmarkView is a custom class; the layout's element with this id must be that class or a
      // subclass for the assignment to succeed.
      BookmarkView cmuBookMarkPost = ViewBindings.findChildViewById(rootView, id);
      if (cmuBookMarkPost == null) {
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

      id = R.id.cmuFollowThemeBannerLayout;
      CardView cmuFollowThemeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowThemeBannerLayout == null) {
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

      id = R.id.cmuPostContent;
      // cmuPostContent and cmuPostTitle share the ContentPatternTextView type but are separate
      // views with separate ids.
      ContentPatternTextView cmuPostContent = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostContent == null) {
        break missingId;
      }

      id = R.id.cmuPostImageLayout;
      FrameLayout cmuPostImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostInfoLayout;
      RelativeLayout cmuPostInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostInfoLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostReadMore;
      TextView cmuPostReadMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostReadMore == null) {
        break missingId;
      }

      id = R.id.cmuPostTitle;
      ContentPatternTextView cmuPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostTitle == null) {
        break missingId;
      }

      id = R.id.cmuSharePost;
      TextView cmuSharePost = ViewBindings.findChildViewById(rootView, id);
      if (cmuSharePost == null) {
        break missingId;
      }

      id = R.id.postHeader;
      CmuHeaderView postHeader = ViewBindings.findChildViewById(rootView, id);
      if (postHeader == null) {
        break missingId;
      }

      // postLayout has no lookup of its own and cannot trigger the break. It is the root cast once
      // more, so it always equals the rootView argument below.
      ConstraintLayout postLayout = (ConstraintLayout) rootView;

      // The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type, such as the six TextViews, so a swap would still compile but bind
      // the wrong views.
      return new ItemCmuPostFullBinding((ConstraintLayout) rootView, borderLine, cmuBookMarkPost,
          cmuCmtCount, cmuCmtIcon, cmuFollowThemeBannerLayout, cmuLikeCount, cmuLikeIcon,
          cmuPostContent, cmuPostImageLayout, cmuPostInfoLayout, cmuPostReadMore, cmuPostTitle,
          cmuSharePost, postHeader, postLayout);
    }
    // Example: if the layout lacks cmuLikeCount, the first five lookups succeed, id is
    // R.id.cmuLikeCount at the break, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
