/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a CardView; both inflate
 * overloads delegate to bind, which checks that child and builds the instance.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTvMainLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView tvMainMore;

  private ItemTvMainLastBinding(@NonNull ConstraintLayout rootView, @NonNull CardView tvMainMore) {
    this.rootView = rootView;
    this.tvMainMore = tvMainMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only if attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_main_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainLastBinding bind(@NonNull View rootView) {
    // With a single view no labelled block is used; a direct null check throws with the resource
    // name of tvMainMore.
    int id = R.id.tvMainMore;
    CardView tvMainMore = ViewBindings.findChildViewById(rootView, id);
    if (tvMainMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemTvMainLastBinding((ConstraintLayout) rootView, tvMainMore);
  }
}
