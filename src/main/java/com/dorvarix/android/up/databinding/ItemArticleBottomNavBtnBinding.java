/*
 * Gives typed access to the views of the item_article_bottom_nav_btn layout: a ConstraintLayout
 * root containing five ConstraintLayout sections plus an icon, a red-dot image, a bookmark view, a
 * GIF reaction image and a reaction count label. inflate creates the view tree and passes it to
 * bind, which must find all ten children before building the binding. A single missing view aborts
 * with a NullPointerException that names it. The instance holds nothing beyond these final
 * references, so one binding can be kept and reused for as long as its root view lives.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemArticleBottomNavBtnBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView activitiesIcon;

  @NonNull
  public final ConstraintLayout activitiesLayout;

  @NonNull
  public final ImageView activitiesRedDot;

  @NonNull
  public final ConstraintLayout bookmarkLayout;

  @NonNull
  public final ConstraintLayout clapLayout;

  @NonNull
  public final ConstraintLayout cmtLayout;

  /**
   * The BookmarkView and GifImageView fields are typed as the layout declares them; a different
   * class under those ids would make bind's assignment fail with ClassCastException.
   */
  @NonNull
  public final BookmarkView footerBookmarkBtn;

  @NonNull
  public final GifImageView footerReactionImage;

  @NonNull
  public final TextView footerReactionNo;

  @NonNull
  public final ConstraintLayout shareLayout;

  private ItemArticleBottomNavBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView activitiesIcon, @NonNull ConstraintLayout activitiesLayout,
      @NonNull ImageView activitiesRedDot, @NonNull ConstraintLayout bookmarkLayout,
      @NonNull ConstraintLayout clapLayout, @NonNull ConstraintLayout cmtLayout,
      @NonNull BookmarkView footerBookmarkBtn, @NonNull GifImageView footerReactionImage,
      @NonNull TextView footerReactionNo, @NonNull ConstraintLayout shareLayout) {
    this.rootView = rootView;
    this.activitiesIcon = activitiesIcon;
    this.activitiesLayout = activitiesLayout;
    this.activitiesRedDot = activitiesRedDot;
    this.bookmarkLayout = bookmarkLayout;
    this.clapLayout = clapLayout;
    this.cmtLayout = cmtLayout;
    this.footerBookmarkBtn = footerBookmarkBtn;
    this.footerReactionImage = footerReactionImage;
    this.footerReactionNo = footerReactionNo;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBottomNavBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBottomNavBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is not attached by the inflater itself.
    View root = inflater.inflate(R.layout.item_article_bottom_nav_btn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBottomNavBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run in declaration order, activitiesIcon first and shareLayout last; if
    // clapLayout is absent, for example, id still holds R.id.clapLayout when the break leaves the
    // block, and later views are never searched.
    missingId: {
      id = R.id.activitiesIcon;
      SimpleDraweeView activitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesIcon == null) {
        break missingId;
      }

      id = R.id.activitiesLayout;
      // Sections such as activitiesLayout are found anywhere below the root, not only as direct
      // children, since findChildViewById searches each child's subtree.
      ConstraintLayout activitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.activitiesRedDot;
      ImageView activitiesRedDot = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRedDot == null) {
        break missingId;
      }

      id = R.id.bookmarkLayout;
      ConstraintLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.clapLayout;
      ConstraintLayout clapLayout = ViewBindings.findChildViewById(rootView, id);
      if (clapLayout == null) {
        break missingId;
      }

      id = R.id.cmtLayout;
      ConstraintLayout cmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmtLayout == null) {
        break missingId;
      }

      id = R.id.footerBookmarkBtn;
      BookmarkView footerBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.footerReactionImage;
      GifImageView footerReactionImage = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionImage == null) {
        break missingId;
      }

      id = R.id.footerReactionNo;
      TextView footerReactionNo = ViewBindings.findChildViewById(rootView, id);
      if (footerReactionNo == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several parameters
      // share the ConstraintLayout type and a swap would still compile.
      return new ItemArticleBottomNavBtnBinding((ConstraintLayout) rootView, activitiesIcon,
          activitiesLayout, activitiesRedDot, bookmarkLayout, clapLayout, cmtLayout,
          footerBookmarkBtn, footerReactionImage, footerReactionNo, shareLayout);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
