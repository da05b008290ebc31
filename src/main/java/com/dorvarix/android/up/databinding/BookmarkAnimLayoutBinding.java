/*
 * Wraps one inflated bookmark_anim_layout tree so callers can reach its views through typed fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and end in bind,
 * which finds six required descendants by ID and passes them, with the ConstraintLayout root, to
 * the private constructor. The caller gets back either a fully populated holder whose public
 * fields all point into that one tree, or an exception naming the first ID that could not be
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class BookmarkAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookMarkAnimProgress;

  @NonNull
  public final LinearLayout bookMarkAnimView;

  @NonNull
  public final ConstraintLayout bookMarkAnimViewMain;

  @NonNull
  public final TextView bookMarkCheck;

  @NonNull
  public final SimpleDraweeView bookmarkImage;

  @NonNull
  public final AutofitTextView bookmarkStatusText;

  private BookmarkAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookMarkAnimProgress, @NonNull LinearLayout bookMarkAnimView,
      @NonNull ConstraintLayout bookMarkAnimViewMain, @NonNull TextView bookMarkCheck,
      @NonNull SimpleDraweeView bookmarkImage, @NonNull AutofitTextView bookmarkStatusText) {
    this.rootView = rootView;
    this.bookMarkAnimProgress = bookMarkAnimProgress;
    this.bookMarkAnimView = bookMarkAnimView;
    this.bookMarkAnimViewMain = bookMarkAnimViewMain;
    this.bookMarkCheck = bookMarkCheck;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkStatusText = bookmarkStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with false passed here. A non-null parent still
    // supplies layout params for the root, and the view is added to the parent by hand below only
    // when asked. With attachToParent true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.bookmark_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkAnimLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. The
    // break then skips the return and falls through to the throw, so only a complete set of six
    // views reaches the constructor.
    missingId: {
      id = R.id.bookMarkAnimProgress;
      ImageView bookMarkAnimProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkAnimProgress == null) {
        break missingId;
      }

      id = R.id.bookMarkAnimView;
      LinearLayout bookMarkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkAnimView == null) {
        break missingId;
      }

      id = R.id.bookMarkAnimView_main;
      ConstraintLayout bookMarkAnimViewMain = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkAnimViewMain == null) {
        break missingId;
      }

      id = R.id.bookMark_check;
      TextView bookMarkCheck = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkCheck == null) {
        break missingId;
      }

      id = R.id.bookmark_image;
      SimpleDraweeView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.bookmark_status_text;
      AutofitTextView bookmarkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a ViewGroup of another type.
      return new BookmarkAnimLayoutBinding((ConstraintLayout) rootView, bookMarkAnimProgress,
          bookMarkAnimView, bookMarkAnimViewMain, bookMarkCheck, bookmarkImage, bookmarkStatusText);
    }
    // getResourceName turns the int into a readable package:id/entry string. For example, if only
    // the last lookup fails, the message ends in id/bookmark_status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
