/*
 * Wraps the bookmark bottom sheet layout, exposing its header buttons and title, a barrier, a
 * RecyclerView, and an included add-collection layout as a nested binding. The inflate overloads
 * build the tree and defer to bind, which looks up each view in a fixed order, stops at the first
 * one missing and reports its id name in a NullPointerException. Only a fully resolved tree
 * reaches the private constructor, so every public field is set once and never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentBookmarkIntegratedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view: bind wraps the included layout's root with
   * ItemBookmarkAddCollectionBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final ItemBookmarkAddCollectionBinding addCollLayoutInc;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView bookmarkHalfSheetCancelBar;

  @NonNull
  public final TextView bookmarkHalfSheetCancelBtn;

  @NonNull
  public final ConstraintLayout bookmarkHalfSheetHeader;

  @NonNull
  public final TextView bookmarkHalfSheetRightBtn;

  @NonNull
  public final TextView bookmarkHalfSheetTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Three of these parameters are TextViews, so a reordered call would compile and silently mix up
   * the cancel button, right button and title fields.
   */
  private FragmentBookmarkIntegratedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBookmarkAddCollectionBinding addCollLayoutInc, @NonNull Barrier barrierTop,
      @NonNull ImageView bookmarkHalfSheetCancelBar, @NonNull TextView bookmarkHalfSheetCancelBtn,
      @NonNull ConstraintLayout bookmarkHalfSheetHeader,
      @NonNull TextView bookmarkHalfSheetRightBtn, @NonNull TextView bookmarkHalfSheetTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addCollLayoutInc = addCollLayoutInc;
    this.barrierTop = barrierTop;
    this.bookmarkHalfSheetCancelBar = bookmarkHalfSheetCancelBar;
    this.bookmarkHalfSheetCancelBtn = bookmarkHalfSheetCancelBtn;
    this.bookmarkHalfSheetHeader = bookmarkHalfSheetHeader;
    this.bookmarkHalfSheetRightBtn = bookmarkHalfSheetRightBtn;
    this.bookmarkHalfSheetTitle = bookmarkHalfSheetTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkIntegratedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkIntegratedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params; attaching stays manual so that
    // the returned view is the inflated layout itself, and attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bookmark_integrated_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkIntegratedBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.addCollLayoutInc;
      View addCollLayoutInc = ViewBindings.findChildViewById(rootView, id);
      if (addCollLayoutInc == null) {
        break missingId;
      }
      // The nested bind runs before barrierTop is looked up, so any failure inside the included
      // layout surfaces ahead of checks on the remaining views; the raw View found above is not
      // kept.
      ItemBookmarkAddCollectionBinding binding_addCollLayoutInc = ItemBookmarkAddCollectionBinding.bind(addCollLayoutInc);

      id = R.id.barrierTop;
      // Barrier is a View subclass carrying an id, so it is found like the visible views and a
      // layout without it fails binding as well.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetCancelBar;
      ImageView bookmarkHalfSheetCancelBar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetCancelBar == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetCancelBtn;
      TextView bookmarkHalfSheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetHeader;
      ConstraintLayout bookmarkHalfSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetHeader == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetRightBtn;
      TextView bookmarkHalfSheetRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetRightBtn == null) {
        break missingId;
      }

      id = R.id.bookmarkHalfSheetTitle;
      TextView bookmarkHalfSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHalfSheetTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast happens only once all eight lookups pass; a root of another type would throw
      // ClassCastException here instead of the missing-view error.
      return new FragmentBookmarkIntegratedBottomSheetBinding((ConstraintLayout) rootView,
          binding_addCollLayoutInc, barrierTop, bookmarkHalfSheetCancelBar,
          bookmarkHalfSheetCancelBtn, bookmarkHalfSheetHeader, bookmarkHalfSheetRightBtn,
          bookmarkHalfSheetTitle, rv);
    }
    // id holds the last value assigned before the break; if rv alone were absent, the lookups
    // would all pass up to it and the message would end with "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
