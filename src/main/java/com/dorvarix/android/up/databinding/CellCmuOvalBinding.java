/*
 * Binds the cell_cmu_oval layout, a ConstraintLayout root holding one required TextView. bind
 * returns the holder, or throws naming tvCmuOval when that view is absent.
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

public final class CellCmuOvalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCmuOval;

  private CellCmuOvalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCmuOval) {
    this.rootView = rootView;
    this.tvCmuOval = tvCmuOval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCmuOvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCmuOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. When attachToParent is true, addView is called on the parent, so a null
    // parent is not allowed in that case.
    View root = inflater.inflate(R.layout.cell_cmu_oval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCmuOvalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With a single lookup, the ID in the thrown message can only ever be tvCmuOval.
    missingId: {
      id = R.id.tvCmuOval;
      TextView tvCmuOval = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuOval == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a ViewGroup of another type.
      return new CellCmuOvalBinding((ConstraintLayout) rootView, tvCmuOval);
    }
    // getResourceName gives a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
