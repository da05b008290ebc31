/*
 * Binds the item_main_list_revamp_error layout, whose ConstraintLayout root holds a TextView with
 * id tvError. inflate builds the tree and bind checks that the TextView exists before creating the
 * binding. Because the constructor is private and reached only after that check, tvError is
 * non-null on every instance.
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

public final class ItemMainListRevampErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvError;

  private ItemMainListRevampErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListRevampErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListRevampErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_list_revamp_error, parent, false);
    if (attachToParent) {
      // Adding here, instead of passing true to the inflater, keeps the inflater's return value as
      // the layout's own root rather than parent, so bind receives the right view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListRevampErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ItemMainListRevampErrorBinding((ConstraintLayout) rootView, tvError);
    }
    // For an id from the app's resources this yields package:type/entry, e.g.
    // com.dorvarix.android.up:id/tvError, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
