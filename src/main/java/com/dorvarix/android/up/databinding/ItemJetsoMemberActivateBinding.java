/*
 * Exposes two required children of the item_jetso_member_activate layout through final fields.
 * inflate creates the tree, and bind resolves jetSo_line and then jetSoMember. bind returns a
 * binding when both exist and otherwise throws with the absent id's name.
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

public final class ItemJetsoMemberActivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with the id jetSo_line satisfies the lookup.
   */
  @NonNull
  public final View jetSoLine;

  @NonNull
  public final CardView jetSoMember;

  private ItemJetsoMemberActivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View jetSoLine, @NonNull CardView jetSoMember) {
    this.rootView = rootView;
    this.jetSoLine = jetSoLine;
    this.jetSoMember = jetSoMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoMemberActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only on request; parent must be non-null in that
   * case.
   */
  @NonNull
  public static ItemJetsoMemberActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jetso_member_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoMemberActivateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // The resource id jetSo_line maps to the field jetSoLine. If it is missing, jetSoMember is
      // never searched and the error names jetSo_line.
      id = R.id.jetSo_line;
      View jetSoLine = ViewBindings.findChildViewById(rootView, id);
      if (jetSoLine == null) {
        break missingId;
      }

      id = R.id.jetSoMember;
      CardView jetSoMember = ViewBindings.findChildViewById(rootView, id);
      if (jetSoMember == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a root of another type throws
      // ClassCastException instead of returning a binding.
      return new ItemJetsoMemberActivateBinding((ConstraintLayout) rootView, jetSoLine,
          jetSoMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
