/*
 * Binds the item_mainlistrevamp_top_message layout, a ConstraintLayout root with a single
 * SimpleDraweeView child sdvTopMessage, to typed fields. Callers inflate through either overload,
 * which ends in bind, or call bind on an existing view. bind either returns a fully populated
 * instance or throws.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMainlistrevampTopMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvTopMessage;

  private ItemMainlistrevampTopMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvTopMessage) {
    this.rootView = rootView;
    this.sdvTopMessage = sdvTopMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the returned view stays the item's own root while layout params
    // still come from parent. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampTopMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup break to the error path with id already set to the
    // missing view.
    missingId: {
      id = R.id.sdvTopMessage;
      SimpleDraweeView sdvTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (sdvTopMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemMainlistrevampTopMessageBinding((ConstraintLayout) rootView, sdvTopMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
