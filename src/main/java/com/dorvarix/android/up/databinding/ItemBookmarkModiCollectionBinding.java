/*
 * Gives typed access to the views of the item_bookmark_modi_collection layout. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id and wraps them, or
 * throws naming the first one missing. The binding holds references only, and getRoot returns the
 * same view that bind received.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemBookmarkModiCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CollModiBtn;

  @NonNull
  public final TextView CollModiIcon;

  @NonNull
  public final TextView CollModiName;

  /**
   * Barrier is a ConstraintLayout helper but still a View, so a layout without it fails bind just
   * as a missing text view would.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * These field names keep the layout's id spelling as it stands, including the capitalized
   * CollModi ids and bl, so they match the R.id names one to one.
   */
  @NonNull
  public final TextView bl;

  private ItemBookmarkModiCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CollModiBtn, @NonNull TextView CollModiIcon, @NonNull TextView CollModiName,
      @NonNull Barrier barrier, @NonNull TextView bl) {
    this.rootView = rootView;
    this.CollModiBtn = CollModiBtn;
    this.CollModiIcon = CollModiIcon;
    this.CollModiName = CollModiName;
    this.barrier = barrier;
    this.bl = bl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkModiCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkModiCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that bind always gets the layout root and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_modi_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkModiCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order; the first null jumps past the return with id still set, so the
      // exception below names that view.
      id = R.id.CollModiBtn;
      TextView CollModiBtn = ViewBindings.findChildViewById(rootView, id);
      if (CollModiBtn == null) {
        break missingId;
      }

      id = R.id.CollModiIcon;
      TextView CollModiIcon = ViewBindings.findChildViewById(rootView, id);
      if (CollModiIcon == null) {
        break missingId;
      }

      id = R.id.CollModiName;
      TextView CollModiName = ViewBindings.findChildViewById(rootView, id);
      if (CollModiName == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bl;
      TextView bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other
      // class, even though every child was found.
      return new ItemBookmarkModiCollectionBinding((ConstraintLayout) rootView, CollModiBtn,
          CollModiIcon, CollModiName, barrier, bl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
