/*
 * Binds a card layout under a ConstraintLayout root: an add-to-folder view, a bookmark view, an
 * icon, a name text, a Barrier, an inner body layout, header and footer images and a divider line.
 * inflate creates the tree and hands the root to bind, which checks nine child ids in a fixed
 * order. It throws for the first missing one. Unlike the root, cardViewBody is a separate
 * ConstraintLayout found by id. Field names that begin with a capital letter match their ids
 * exactly.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.AddToBookmarkFolderView;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemBookmarkCollItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddToBookmarkFolderView CollItemAddToFolderBtn;

  @NonNull
  public final BookmarkView CollItemBookmarkBtn;

  @NonNull
  public final SimpleDraweeView CollItemIcon;

  @NonNull
  public final TextView CollItemName;

  @NonNull
  public final Barrier btnLeft;

  /**
   * A child ConstraintLayout distinct from rootView, looked up by id rather than taken from the
   * root.
   */
  @NonNull
  public final ConstraintLayout cardViewBody;

  @NonNull
  public final ImageView cardViewFooter;

  @NonNull
  public final ImageView cardViewHeader;

  @NonNull
  public final View cardViewLine;

  private ItemBookmarkCollItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddToBookmarkFolderView CollItemAddToFolderBtn,
      @NonNull BookmarkView CollItemBookmarkBtn, @NonNull SimpleDraweeView CollItemIcon,
      @NonNull TextView CollItemName, @NonNull Barrier btnLeft,
      @NonNull ConstraintLayout cardViewBody, @NonNull ImageView cardViewFooter,
      @NonNull ImageView cardViewHeader, @NonNull View cardViewLine) {
    this.rootView = rootView;
    this.CollItemAddToFolderBtn = CollItemAddToFolderBtn;
    this.CollItemBookmarkBtn = CollItemBookmarkBtn;
    this.CollItemIcon = CollItemIcon;
    this.CollItemName = CollItemName;
    this.btnLeft = btnLeft;
    this.cardViewBody = cardViewBody;
    this.cardViewFooter = cardViewFooter;
    this.cardViewHeader = cardViewHeader;
    this.cardViewLine = cardViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkCollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container and stays detached until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkCollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_coll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkCollItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CollItemAddToFolderBtn;
      // Each lookup assigns to its declared type. Custom classes such as AddToBookmarkFolderView
      // and BookmarkView must be what the layout holds at these ids, or ClassCastException is
      // thrown.
      AddToBookmarkFolderView CollItemAddToFolderBtn = ViewBindings.findChildViewById(rootView, id);
      if (CollItemAddToFolderBtn == null) {
        break missingId;
      }

      id = R.id.CollItemBookmarkBtn;
      BookmarkView CollItemBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (CollItemBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.CollItemIcon;
      SimpleDraweeView CollItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (CollItemIcon == null) {
        break missingId;
      }

      id = R.id.CollItemName;
      TextView CollItemName = ViewBindings.findChildViewById(rootView, id);
      if (CollItemName == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Barrier btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.cardViewBody;
      ConstraintLayout cardViewBody = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBody == null) {
        break missingId;
      }

      id = R.id.cardViewFooter;
      ImageView cardViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFooter == null) {
        break missingId;
      }

      id = R.id.cardViewHeader;
      ImageView cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.cardViewLine;
      View cardViewLine = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLine == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root of another class
      // throws ClassCastException rather than the missing-view exception.
      return new ItemBookmarkCollItemBinding((ConstraintLayout) rootView, CollItemAddToFolderBtn,
          CollItemBookmarkBtn, CollItemIcon, CollItemName, btnLeft, cardViewBody, cardViewFooter,
          cardViewHeader, cardViewLine);
    }
    // id names the first absent view in lookup order: with CollItemIcon and cardViewLine both
    // missing, the message names CollItemIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
