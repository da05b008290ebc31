/*
 * Gives typed access to the item_hot_user layout, a ConstraintLayout root with a RecyclerView and
 * a TextView. Callers inflate the layout or hand bind an already inflated root; bind requires both
 * children and otherwise throws a NullPointerException carrying the resource name of the missing
 * ID.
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

public final class ItemHotUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotUser;

  @NonNull
  public final TextView tvHotUser;

  private ItemHotUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotUser, @NonNull TextView tvHotUser) {
    this.rootView = rootView;
    this.rvHotUser = rvHotUser;
    this.tvHotUser = tvHotUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; attaching is
    // then done by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_hot_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvHotUser;
      RecyclerView rvHotUser = ViewBindings.findChildViewById(rootView, id);
      if (rvHotUser == null) {
        break missingId;
      }

      id = R.id.tvHotUser;
      TextView tvHotUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHotUser == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root of another type.
      return new ItemHotUserBinding((ConstraintLayout) rootView, rvHotUser, tvHotUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
