/*
 * Binds the item_cmu_badge_header layout, a ConstraintLayout root with one required ImageView.
 * inflate creates the tree, bind finds the image and stores it with the root, and getRoot hands
 * the root back.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuBadgeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sdvCmuLevelPointBackground;

  private ItemCmuBadgeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sdvCmuLevelPointBackground) {
    this.rootView = rootView;
    this.sdvCmuLevelPointBackground = sdvCmuLevelPointBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params here. The root joins parent solely through addView
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_cmu_badge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdvCmuLevelPointBackground;
      // The search covers only the root's descendants. If the view is absent, id stays at this ID
      // and the exception names it.
      ImageView sdvCmuLevelPointBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuLevelPointBackground == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // the child was already found.
      return new ItemCmuBadgeHeaderBinding((ConstraintLayout) rootView, sdvCmuLevelPointBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
