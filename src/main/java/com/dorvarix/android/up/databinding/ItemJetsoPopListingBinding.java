/*
 * Binds the item_jetso_pop_listing layout, a ConstraintLayout root with one RecyclerView and one
 * TextView, to typed fields. inflate creates the view tree and hands its root to bind, which
 * resolves the two children by id and throws if either is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemJetsoPopListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvJetsoPop;

  @NonNull
  public final TextView tvJetsoPop;

  private ItemJetsoPopListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvJetsoPop, @NonNull TextView tvJetsoPop) {
    this.rootView = rootView;
    this.rvJetsoPop = rvJetsoPop;
    this.tvJetsoPop = tvJetsoPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoPopListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoPopListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given.
    // Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_pop_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoPopListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both children are missing the message names
      // rvJetsoPop.
      id = R.id.rvJetsoPop;
      RecyclerView rvJetsoPop = ViewBindings.findChildViewById(rootView, id);
      if (rvJetsoPop == null) {
        break missingId;
      }

      id = R.id.tvJetsoPop;
      TextView tvJetsoPop = ViewBindings.findChildViewById(rootView, id);
      if (tvJetsoPop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemJetsoPopListingBinding((ConstraintLayout) rootView, rvJetsoPop, tvJetsoPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
