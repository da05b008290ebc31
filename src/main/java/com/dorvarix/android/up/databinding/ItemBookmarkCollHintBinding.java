/*
 * Binds a layout whose only named child is the coll_hint text view, under a ConstraintLayout root;
 * inflate creates the tree and bind looks up that one id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemBookmarkCollHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collHint;

  private ItemBookmarkCollHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collHint) {
    this.rootView = rootView;
    this.collHint = collHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkCollHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkCollHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. addView below attaches it,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_coll_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkCollHintBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; the check below throws directly.
    int id = R.id.coll_hint;
    TextView collHint = ViewBindings.findChildViewById(rootView, id);
    if (collHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout. The cast comes after the lookup, so a missing hint is
    // reported before a wrong root type.
    return new ItemBookmarkCollHintBinding((ConstraintLayout) rootView, collHint);
  }
}
