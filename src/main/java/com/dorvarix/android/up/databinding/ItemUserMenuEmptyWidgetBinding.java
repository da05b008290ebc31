/*
 * Gives typed access to the item_user_menu_empty_widget view tree: a root ConstraintLayout with a
 * Barrier, two TextViews, a SimpleDraweeView and a CardView beneath it. Both inflate methods
 * create the views from the layout and pass the root to bind, which finds all five children and
 * stores them in final fields, so one object always refers to the same set of views. Callers that
 * already have the view tree can call bind on it directly.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * A view binding for item_user_menu_empty_widget layout.
 */
public final class ItemUserMenuEmptyWidgetBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is looked up and checked like the visible children, so its absence also makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView userMenuPlaceHolderHint;

  @NonNull
  public final SimpleDraweeView userMenuPlaceHolderImage;

  @NonNull
  public final TextView userMenuShareBookmarkBtn;

  @NonNull
  public final CardView userMenuSharePostLayout;

  /**
   * Receives views that bind has already found and checked; because the constructor is private,
   * every instance comes through bind.
   */
  private ItemUserMenuEmptyWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView userMenuPlaceHolderHint,
      @NonNull SimpleDraweeView userMenuPlaceHolderImage,
      @NonNull TextView userMenuShareBookmarkBtn,
      @NonNull CardView userMenuSharePostLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.userMenuPlaceHolderHint = userMenuPlaceHolderHint;
    this.userMenuPlaceHolderImage = userMenuPlaceHolderImage;
    this.userMenuShareBookmarkBtn = userMenuShareBookmarkBtn;
    this.userMenuSharePostLayout = userMenuSharePostLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUserMenuEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUserMenuEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params; attaching happens on the next
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_menu_empty_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemUserMenuEmptyWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order barrier, hint, image, bookmark button, share layout; the
    // first one not found ends the block with id still set to it, so only that one is reported
    // even if later ones are missing too.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.userMenuPlaceHolderHint;
      TextView userMenuPlaceHolderHint = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPlaceHolderHint == null) {
        break missingId;
      }

      id = R.id.userMenuPlaceHolderImage;
      SimpleDraweeView userMenuPlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (userMenuPlaceHolderImage == null) {
        break missingId;
      }

      id = R.id.userMenuShareBookmarkBtn;
      TextView userMenuShareBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (userMenuShareBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.userMenuSharePostLayout;
      CardView userMenuSharePostLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMenuSharePostLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemUserMenuEmptyWidgetBinding((ConstraintLayout) rootView, barrier,
          userMenuPlaceHolderHint, userMenuPlaceHolderImage, userMenuShareBookmarkBtn,
          userMenuSharePostLayout);
    }
    // Example: if userMenuPlaceHolderImage is absent, the break leaves id at
    // R.id.userMenuPlaceHolderImage and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
