/*
 * Wraps the item_author_icon layout, a ConstraintLayout root holding one SimpleDraweeView,
 * authorIcon. inflate builds the tree and hands it to bind, which requires the icon to be present
 * below the root and returns a binding with both references; getRoot returns the root for a parent
 * or list.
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

public final class ItemAuthorIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView authorIcon;

  private ItemAuthorIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView authorIcon) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_author_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with R.id.authorIcon still in id, which the error path turns into
    // a message.
    missingId: {
      id = R.id.authorIcon;
      SimpleDraweeView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      // Reached only when authorIcon was found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemAuthorIconBinding((ConstraintLayout) rootView, authorIcon);
    }
    // getResourceName gives the readable package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
